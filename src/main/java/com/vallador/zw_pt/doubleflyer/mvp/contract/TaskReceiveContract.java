/*
 * Declares the View and Model for a paged TaskAll list: taskAll takes a page index and size, and
 * the View receives a TaskReceiveAdapter together with a boolean flag.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.TaskAll;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.TaskReceiveAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

public interface TaskReceiveContract {
    interface View extends IBaseView {
        void setAdapter(TaskReceiveAdapter adapter, boolean flag);


    }

    interface Model extends IModel {
        Flowable<BaseResult<TaskAll>> taskAll(int pageIndex,int pageSize);

    }
}
