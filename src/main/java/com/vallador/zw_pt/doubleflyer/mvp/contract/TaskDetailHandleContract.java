/*
 * Declares the View and Model for a task detail with replies: the Model fetches a JPushTaskAdmin
 * and a TaskReplyList, each by int id, and the View takes a TaskManageAll.DataListBean, a
 * TaskReplyListAdapter and a File to play.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.JPushTaskAdmin;
import com.vallador.zw_pt.doubleflyer.entry.TaskManageAll;
import com.vallador.zw_pt.doubleflyer.entry.TaskReplyList;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.TaskReplyListAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

import java.io.File;

public interface TaskDetailHandleContract {
    interface View extends IBaseView {
        void refreshView(TaskManageAll.DataListBean dataListBean);

        /**
         * This no-argument overload lets a caller refresh without supplying a DataListBean.
         */
        void refreshView();

        void setAdapter(TaskReplyListAdapter adapter);

        void playVoice(File parse);

    }

    interface Model extends IModel {

        Flowable<BaseResult<JPushTaskAdmin>> getTaskAdminDetail(int id);

        /**
         * Takes an id just as getTaskAdminDetail does, so both requests can be made for the same
         * task.
         */
        Flowable<BaseResult<TaskReplyList>> requestTaskReply(int id);
    }
}
