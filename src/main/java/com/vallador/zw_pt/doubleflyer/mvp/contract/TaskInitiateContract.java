/*
 * Declares the View and Model for a paged TaskManageAll list: taskManageAll takes a page index and
 * size, and the View receives a TaskInitiateAdapter together with a boolean flag.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.TaskManageAll;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.TaskInitiateAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

public interface TaskInitiateContract {
    interface View extends IBaseView {
        void setAdapter(TaskInitiateAdapter adapter, boolean flag);

    }

    interface Model extends IModel {


        Flowable<BaseResult<TaskManageAll>> taskManageAll(int pageIndex,int pageSize);
    }
}
