/*
 * Pairs a view that takes a question adapter and a flag with a model that fetches one page of all
 * questions, as OnlineAnswer, by page number and size.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.OnlineAnswer;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.AllQuestionAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

public interface OnlineAnswerAllContract {

    interface View extends IBaseView {

        void setAdapter(AllQuestionAdapter adapter, boolean flag);
    }

    interface Model extends IModel {

        Flowable<BaseResult<OnlineAnswer>> getAllQuestions(int currentPage, int pageSize);
    }
}
