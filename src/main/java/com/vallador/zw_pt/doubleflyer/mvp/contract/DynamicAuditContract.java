/*
 * Fetches comment audit counts, answers isHeadTeacher synchronously and calls showAllComments on
 * the server side. The View shows all comments and sets the comment and dynamic counts.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.CommentsAuditCount;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

public interface DynamicAuditContract {

    interface Model extends IModel {

        Flowable<BaseResult<CommentsAuditCount>> getCommentsAuditCount();

        boolean isHeadTeacher();

        Flowable<BaseResult> showAllComments();
    }

    interface View extends IBaseView {

        void showAllComments();

        void setMsgNum(int commentNum, int dynamicNum);
    }
}
