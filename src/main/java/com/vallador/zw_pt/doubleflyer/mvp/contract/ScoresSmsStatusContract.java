/*
 * Contracts a scores SMS status screen. The model loads ScoresStatusSms by examId and classNature
 * through getScoresSmsStuatus. The view shows sent, unsent and total counts, and takes a lazy
 * fragment pager adapter.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.scores.ScoresStatusSms;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.LazyFragmentPagerAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

public interface ScoresSmsStatusContract {
    interface View extends IBaseView{

        void setNumText(int sendAmount, int unSendAmount, int amount);

        void setAdapter(LazyFragmentPagerAdapter adapter);
    }
    interface Model extends IModel{
        Flowable<BaseResult<ScoresStatusSms>> getScoresSmsStuatus(int examId, int classNature);
    }
}
