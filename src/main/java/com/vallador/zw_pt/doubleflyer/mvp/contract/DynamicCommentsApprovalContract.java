/*
 * Pages through comments by page and status, supplies the teacher id, and passes or rejects
 * comments. The View receives the adapter with an isAudit flag.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.CommentsApproval;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.CommentsApprovalAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

public interface DynamicCommentsApprovalContract {

    interface Model extends IModel {

        Flowable<BaseResult<CommentsApproval>> getCommentsApproval(int page, int status);

        int getTeacherId();

        /**
         * Ids are one String here, not a list, so any joining of several ids happens before the
         * call.
         */
        Flowable<BaseResult> passComment(String commentIds);

        Flowable<BaseResult> rejectComment(String commentIds, String reason);

    }

    interface View extends IBaseView {

        void setAdapter(CommentsApprovalAdapter adapter, boolean isAudit);

    }
}
