/*
 * Declares the View and Model for a task list with a count: requestTaskCount yields a Count and
 * requestTaskList a paged TaskManageAll, while the View takes a TaskNoHandleAdapter, an int count
 * and a File to play, and has a call named hideAttachNum.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.Count;
import com.vallador.zw_pt.doubleflyer.entry.TaskManageAll;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.TaskNoHandleAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

import java.io.File;

public interface TaskManageContract {
    interface View extends IBaseView {
        void setAdapter(TaskNoHandleAdapter adapter);

        /**
         * Takes a plain int, so the Count from requestTaskCount has to be unwrapped first.
         */
        void setCount(int count);

        void playVoice(File parse);

        void hideAttachNum();



    }

    interface Model extends IModel {
        Flowable<BaseResult<Count>> requestTaskCount();

        /**
         * The first argument is the page; pageSize follows it.
         */
        Flowable<BaseResult<TaskManageAll>> requestTaskList(int page,int pageSize);

    }
}
