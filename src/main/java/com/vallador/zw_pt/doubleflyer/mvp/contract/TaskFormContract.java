/*
 * Declares the View and Model for a paged form list: getFormList takes a page index and size, and
 * the View receives a TaskFormAdapter together with a boolean flag.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.Form;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.TaskFormAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

public interface TaskFormContract {
    interface View extends IBaseView {
        void setAdapter(TaskFormAdapter adapter, boolean flag);
    }

    interface Model extends IModel {
        Flowable<BaseResult<Form>> getFormList(int pageIndex, int pageSize);
    }
}
