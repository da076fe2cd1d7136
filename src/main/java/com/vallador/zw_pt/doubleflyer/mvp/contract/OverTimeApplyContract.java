/*
 * Pairs a view and a model for applying for overtime. The model fetches role data as
 * RepairApplyObj and submits a request body. The view shows the start, end, hours and a
 * days-and-hours result as strings, and takes a Date.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.RepairApplyObj;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

import java.util.Date;

import okhttp3.RequestBody;

public interface OverTimeApplyContract {

    interface View extends IBaseView {

        void setResult(String days, String hours);

        void setStartTime(String startTime);

        void setEndTime(String endTime);

        void setHours(String hours);

        void setOverTime(Date date);
    }

    interface Model extends IModel {

        Flowable<BaseResult<RepairApplyObj>> getOverTimeRole();

        Flowable<BaseResult> submitOverTime(RequestBody date);
    }
}
