/*
 * Model for one teacher's attendance data on a given date. The constructor hands the service and
 * cache managers to BaseModel and keeps the Application until onDestroy clears it. The query
 * passes the date string and teacher id to the common service and returns its Flowable of a
 * TeacherAttendanceDayRecord result unchanged.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.app.Application;
import android.content.SharedPreferences;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.TeacherAttendanceDayRecord;
import com.vallador.zw_pt.doubleflyer.mvp.contract.LocationAttendanceUserMonthReportContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

@ActivityScope
public class LocationAttendanceUserMonthReportModel extends BaseModel<ServiceManager,CacheManager> implements LocationAttendanceUserMonthReportContract.Model{

    @Inject
    SharedPreferences mSharePre;

    /**
     * Set in the constructor and cleared in onDestroy, so it is null after destruction.
     */
    private Application mApplication;

    @Inject
    public LocationAttendanceUserMonthReportModel(ServiceManager serviceManager, CacheManager cacheManager,Application application) {
        super(serviceManager, cacheManager);
        this.mApplication=application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the Application reference after the base class's own cleanup.
        this.mApplication = null;
    }


    //查询日考勤
    @Override
    public Flowable<BaseResult<TeacherAttendanceDayRecord>> getLocationAttendanceUserMonthReport(String date, int teacher_id) {
        // Both date and teacher_id go to the service as given; no date format, null or id range is
        // checked here.
        return mBaseServiceManager.getCommonService().getLocationAttendanceUserMonthReport(date,teacher_id);
    }
}
