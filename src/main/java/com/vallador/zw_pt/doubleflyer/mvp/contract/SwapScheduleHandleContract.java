/*
 * Declares the View and Model for listing ScheduleHandle data: the Model supplies one BaseResult
 * of ScheduleHandle with no paging arguments, and the View receives a ready ScheduleHandleAdapter
 * rather than the raw data.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.ScheduleHandle;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ScheduleHandleAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

public interface SwapScheduleHandleContract {
    interface View extends IBaseView {

        void setAdapter(ScheduleHandleAdapter adapter);

    }

    interface Model extends IModel {

        Flowable<BaseResult<ScheduleHandle>> listScheduleHandle();
    }
}
