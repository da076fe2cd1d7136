/*
 * Serves the map screen's data calls: reading the location-attendance setting and sending sign-in
 * and sign-off requests, each forwarded to the shared common service. Sign-in and sign-off take a
 * string map built by the caller and return an untyped BaseResult, so the caller reads the outcome
 * from the base result alone. Apart from the injected collaborators, no state is kept.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.app.Application;
import android.content.SharedPreferences;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.LocationAttendanceSetting;
import com.vallador.zw_pt.doubleflyer.mvp.contract.LocationAttendanceMapContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class LocationAttendanceMapModel extends BaseModel<ServiceManager, CacheManager> implements LocationAttendanceMapContract.Model {
    private Application mApplication;

    @Inject
    SharedPreferences mSharePre;

    @Inject
    public LocationAttendanceMapModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager, Application mApplication) {
        super(mBaseServiceManager, mBaseCacheManager);
        this.mApplication = mApplication;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the Application reference once the base class has torn down.
        this.mApplication = null;
    }

    @Override
    public Flowable<BaseResult<LocationAttendanceSetting>> getLocationAttendanceSetting() {
        // Returns the service Flowable without caching the setting, so repeated calls each ask the
        // service again.
        return mBaseServiceManager.getCommonService().getLocationAttendanceSetting();
    }

    @Override
    public Flowable<BaseResult> signIn(Map<String, String> params) {
        // The params map is passed through untouched; nothing here adds, removes or checks
        // entries, so its keys and values must already match what teacherLocationSignIn expects.
        return mBaseServiceManager.getCommonService().teacherLocationSignIn(params);
    }

    @Override
    public Flowable<BaseResult> signOff(Map<String, String> params) {
        // Same pass-through as sign-in, sending the caller's map to the sign-off call unchanged.
        return mBaseServiceManager.getCommonService().teacherLocationSignOff(params);
    }
}
