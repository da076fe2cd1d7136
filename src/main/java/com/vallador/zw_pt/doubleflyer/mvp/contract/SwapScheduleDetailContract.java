/*
 * Declares the View and Model for one ScheduleHandle.ExchangesBean: getScheduleDetail yields that
 * type wrapped in BaseResult, which is the type setResult accepts, while approveSchedule sends a
 * RequestBody together with an is_approve string.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.ScheduleHandle;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

public interface SwapScheduleDetailContract {
    interface View extends IBaseView {
        void setResult(ScheduleHandle.ExchangesBean exchangesBean);
    }

    interface Model extends IModel {
        Flowable<BaseResult<ScheduleHandle.ExchangesBean>> getScheduleDetail(int id);

        Flowable<BaseResult> approveSchedule(RequestBody body, String is_approve);
    }
}
