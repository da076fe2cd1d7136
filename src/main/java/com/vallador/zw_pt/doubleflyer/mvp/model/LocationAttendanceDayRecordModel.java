/*
 * Fetches one day's attendance record for a given setting by forwarding the request to the shared
 * common service, with no local caching, so each call issues a fresh service call. Dagger builds
 * the model per activity scope through its constructor and then fills the preferences field.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.app.Application;
import android.content.SharedPreferences;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.TeacherAttendanceDayRecord;
import com.vallador.zw_pt.doubleflyer.mvp.contract.LocationAttendanceDayRecordContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

@ActivityScope
public class LocationAttendanceDayRecordModel extends BaseModel<ServiceManager, CacheManager> implements LocationAttendanceDayRecordContract.Model {
    private Application mApplication;

    @Inject
    SharedPreferences mSharePre;

    @Inject
    public LocationAttendanceDayRecordModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager, Application mApplication) {
        super(mBaseServiceManager, mBaseCacheManager);
        this.mApplication = mApplication;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the Application reference after the base teardown means the destroyed model no
        // longer holds it.
        this.mApplication = null;
    }
    /**
     * Returns the service's Flowable as is. No threading, mapping or error handling is added here,
     * so the caller applies those, and date and setting_id reach the service unchecked.
     */
    @Override
    public Flowable<BaseResult<TeacherAttendanceDayRecord>> getTeacherAttendanceDayRecord(String date, int setting_id) {
        return mBaseServiceManager.getCommonService().getTeacherAttendanceDayRecord(date, setting_id);
    }
}
