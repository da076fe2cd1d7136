/*
 * Declares the View and Model for managing forms: getFormAdmin pages through FormAdmin results
 * shown by a FormManagerAdapter, and deleteForm takes an int id and returns an untyped BaseResult.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.FormAdmin;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.FormManagerAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

public interface TaskFormManagerContract {
    interface View extends IBaseView {
        void setAdapter(FormManagerAdapter adapter, boolean flag);

    }

    interface Model extends IModel {
        Flowable<BaseResult<FormAdmin>> getFormAdmin(int pageIndex, int pageSize);

        Flowable<BaseResult> deleteForm(int id);
    }
}
