/*
 * Declares the View and Model for a paged TaskManageAll list: requestTaskAll takes a page index
 * and size, and the View receives a TaskManageListAdapter plus a File to play.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.TaskManageAll;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.TaskManageListAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

import java.io.File;

public interface TaskManageListContract {
    interface View extends IBaseView {

        void setAdapter(TaskManageListAdapter adapter);

        void playVoice(File parse);

    }

    interface Model extends IModel {
        Flowable<BaseResult<TaskManageAll>> requestTaskAll(int pageIndex,int pageSize);

    }
}
