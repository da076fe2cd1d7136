/*
 * Fetches teacher attendance records over a date range for one setting, returned as a list, by
 * forwarding the request to the shared common service with no local caching. Dagger builds one per
 * activity scope with the service manager, cache manager and application, then sets the
 * preferences field.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.app.Application;
import android.content.SharedPreferences;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.TeacherAttendanceMonthRecord;
import com.vallador.zw_pt.doubleflyer.mvp.contract.LocationAttendanceMonthRecordContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class LocationAttendanceMonthRecordModel extends BaseModel<ServiceManager, CacheManager> implements LocationAttendanceMonthRecordContract.Model {
    private Application mApplication;

    @Inject
    SharedPreferences mSharePre;

    @Inject
    public LocationAttendanceMonthRecordModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager, Application mApplication) {
        super(mBaseServiceManager, mBaseCacheManager);
        this.mApplication = mApplication;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the Application reference after the base class teardown so the destroyed model
        // stops holding it.
        this.mApplication = null;
    }

    /**
     * Returns the service Flowable as is. start_date, end_date and setting_id pass through
     * unchecked, so their format, and whether start precedes end, are left to the caller and the
     * service.
     */
    @Override
    public Flowable<BaseResult<List<TeacherAttendanceMonthRecord>>> getTeacherAttendanceMonthRecord(String start_date, String end_date, int setting_id) {
        return mBaseServiceManager.getCommonService().getTeacherAttendanceMonthRecord(start_date, end_date, setting_id);
    }
}
