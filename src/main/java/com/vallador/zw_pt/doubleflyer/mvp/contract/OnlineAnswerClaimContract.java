/*
 * Pairs a view that takes a claimed-question adapter and a refresh flag with a model that fetches
 * one page of claimed questions, as OnlineAnswer, by page number and size.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.OnlineAnswer;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ClaimQuestionAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

public interface OnlineAnswerClaimContract {

    interface View extends IBaseView {

        void setAdapter(ClaimQuestionAdapter adapter, boolean refresh);
    }

    interface Model extends IModel {

        Flowable<BaseResult<OnlineAnswer>> getClaimQuestions(int currentPage, int pageSize);
    }
}
