/*
 * Declares a view that is handed two adapters, one for the main list and one for approval filters.
 * Its model has a single argument-free request that returns waiting approval events as a Flowable
 * of BaseResult.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.WaitApprove;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ApproveFilterAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.FHomeInfoAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

public interface WaitContract {

    interface View extends IBaseView{
        void setAdapter(FHomeInfoAdapter homeInfoAdapter);
        void setFileterAdater(ApproveFilterAdapter approveFilterAdapter);
    }

    interface Model extends IModel{
        Flowable<BaseResult<WaitApprove>> getWaitApproveEvent();
    }
}
