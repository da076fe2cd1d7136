/*
 * Declares a list view that receives a vacate approval adapter, and a model whose one
 * argument-free request yields the vacate list wrapped in a BaseResult Flowable.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.bus.Vacate;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.VacateApproveAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

public interface WaitApproveVacateListContract {
    interface View extends IBaseView{
        void setAdapter(VacateApproveAdapter adapter);
    }
    interface Model extends IModel{
        Flowable<BaseResult<Vacate>> requestVacateApprove();
    }
}
