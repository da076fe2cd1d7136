/*
 * Model for the monthly location attendance report. The service and cache managers are passed to
 * BaseModel, and the Application is held until onDestroy. Report queries go straight to the common
 * service, and its RxJava Flowable is returned to the caller unchanged.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.app.Application;
import android.content.SharedPreferences;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.LocationAttendanceMonthReport;
import com.vallador.zw_pt.doubleflyer.mvp.contract.LocationAttendanceMonthReportContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class LocationAttendanceMonthReportModel extends BaseModel<ServiceManager,CacheManager> implements LocationAttendanceMonthReportContract.Model{

    @Inject
    SharedPreferences mSharePre;

    /**
     * Set in the constructor and set to null in onDestroy, so it must not be used after
     * destruction.
     */
    private Application mApplication;

    @Inject
    public LocationAttendanceMonthReportModel(ServiceManager serviceManager, CacheManager cacheManager,Application application) {
        super(serviceManager, cacheManager);
        this.mApplication=application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base cleanup and drops the only Application reference this class holds.
        this.mApplication = null;
    }


    //查询月考勤
    @Override
    public Flowable<BaseResult<List<LocationAttendanceMonthReport>>> getLocationAttendanceMonthReport(String start, String end) {
        // start and end are forwarded as given, with no format, order or null check here.
        return mBaseServiceManager.getCommonService().getLocationAttendanceMonthReport(start,end);
    }
}
