/*
 * Data layer for a teacher's attendance record on one day. It passes a date string and a setting
 * id straight to the common service and returns that Flowable unchanged. The model also keeps the
 * constructor's Application until onDestroy, and its SharedPreferences field is set after
 * construction by field injection.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.app.Application;
import android.content.SharedPreferences;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.TeacherAttendanceDayRecord;
import com.vallador.zw_pt.doubleflyer.mvp.contract.LocationAttendanceDayDetailRecordContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

@ActivityScope
public class LocationAttendanceDayDetailRecordModel extends BaseModel<ServiceManager, CacheManager> implements LocationAttendanceDayDetailRecordContract.Model {

    private Application mApplication;
    @Inject
    SharedPreferences mSharePre;

    @Inject
    public LocationAttendanceDayDetailRecordModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager, Application mApplication) {
        super(mBaseServiceManager, mBaseCacheManager);
        this.mApplication = mApplication;
    }

    /**
     * Base cleanup runs first and the Application reference is dropped after it; from then on the
     * field stays null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mApplication = null;
    }

    @Override
    public Flowable<BaseResult<TeacherAttendanceDayRecord>> getTeacherAttendanceDayRecord(String date, int setting_id) {
        return mBaseServiceManager.getCommonService().getTeacherAttendanceDayRecord(date, setting_id);
    }
}
