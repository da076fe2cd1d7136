/*
 * Contract for unhandled student leave approvals. The Model fetches leave rows filtered by flow
 * status, and the View receives the adapter.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.StudentLeave;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.StudentLeaveAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;

import io.reactivex.Flowable;

import java.util.List;

public interface IStudentLeaveApproveContract {
    interface IView extends IBaseView {
        void setAdapter(StudentLeaveAdapter adapter);
    }

    interface IModel extends com.zw.baselibrary.mvp.IModel {
        /**
         * Returns RowsBean items directly, unlike IStudentLeaveContract.getHandled, which returns
         * the whole StudentLeave wrapper.
         */
        Flowable<BaseResult<List<StudentLeave.RowsBean>>> getUnhandled(int flowStatus);
    }
}
