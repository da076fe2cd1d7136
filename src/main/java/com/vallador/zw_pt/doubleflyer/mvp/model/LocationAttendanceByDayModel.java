/*
 * Data layer for a by-day attendance view. It forwards the given date string to the common
 * service's by-month attendance call and returns that Flowable unchanged. It also keeps the
 * Application from its constructor and a SharedPreferences that Dagger sets into the field after
 * construction.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.app.Application;
import android.content.SharedPreferences;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.LocationAttendanceByMonth;
import com.vallador.zw_pt.doubleflyer.mvp.contract.LocationAttendanceByDayContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

@ActivityScope
public class LocationAttendanceByDayModel extends BaseModel<ServiceManager, CacheManager> implements LocationAttendanceByDayContract.Model {

    private Application mApplication;
    /**
     * Set by field injection, so it stays null until the factory or the members injector assigns
     * it and cannot be used inside the constructor.
     */
    @Inject
    SharedPreferences mSharePre;

    @Inject
    public LocationAttendanceByDayModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager, Application mApplication) {
        super(mBaseServiceManager, mBaseCacheManager);
        this.mApplication = mApplication;
    }

    /**
     * Runs the base class cleanup first, then drops the Application reference, so the field is
     * null from then on.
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
}
