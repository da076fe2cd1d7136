/*
 * Declares sending a class's exam scores. The model posts by examId and classNature and returns a
 * SendCount, and the view is told the resulting send count as an int.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.scores.SendCount;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

public interface SendClassExamScoresContract {
    interface View extends IBaseView{
        void isSendSuccess(int sendCount);
    }
    interface Model extends IModel{
        public Flowable<BaseResult<SendCount>> sendClassExamScores(int examId, int classNature);
    }
}
