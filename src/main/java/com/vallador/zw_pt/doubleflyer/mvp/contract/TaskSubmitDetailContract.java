/*
 * Declares the View and Model for handling a submitted task: getTaskAdminDetail loads a
 * JPushTaskAdmin by id, and handleTask sends a status, the id and an audit reason; handleResult on
 * the View also takes an int status and a reason.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.JPushTaskAdmin;
import com.vallador.zw_pt.doubleflyer.entry.TaskNoHandle;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

public interface TaskSubmitDetailContract {
    interface View extends IBaseView {
        void refreshView(TaskNoHandle.DataListBean dataListBean);

        void handleResult(int status, String auditReason);


    }

    interface Model extends IModel {

        Flowable<BaseResult<JPushTaskAdmin>> getTaskAdminDetail(int id);

        /**
         * The status comes first here and the id second, so take care with argument order when
         * calling.
         */
        Flowable<BaseResult> handleTask(int handlerStatus, int id, String auditReason);
    }
}
