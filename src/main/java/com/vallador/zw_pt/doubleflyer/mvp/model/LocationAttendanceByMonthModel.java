/*
 * Data layer for a by-month attendance view. One method requests a month's attendance records for
 * a date string and the other requests the attendance configuration, each by forwarding to the
 * common service and returning its Flowable unchanged. Like the by-day model, it keeps the
 * constructor's Application until onDestroy and gets a SharedPreferences through field injection
 * after construction.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.app.Application;
import android.content.SharedPreferences;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.AttendancesConfig;
import com.vallador.zw_pt.doubleflyer.entry.LocationAttendanceByMonth;
import com.vallador.zw_pt.doubleflyer.mvp.contract.LocationAttendanceByMonthContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

@ActivityScope
public class LocationAttendanceByMonthModel extends BaseModel<ServiceManager, CacheManager> implements LocationAttendanceByMonthContract.Model {

    private Application mApplication;
    @Inject
    SharedPreferences mSharePre;

    @Inject
    public LocationAttendanceByMonthModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager, Application mApplication) {
        super(mBaseServiceManager, mBaseCacheManager);
        this.mApplication = mApplication;
    }

    /**
     * Clears the Application after the base cleanup, so any call into the model afterwards finds
     * the field null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mApplication = null;
    }

    @Override
    public Flowable<BaseResult<LocationAttendanceByMonth>> getAttendancesByMonth(String date) {
        return mBaseServiceManager.getCommonService().getAttendancesByMonth(date);
    }

    @Override
    public Flowable<BaseResult<AttendancesConfig>> attendancesConfig() {
        return mBaseServiceManager.getCommonService().attendancesConfig();
    }
}
