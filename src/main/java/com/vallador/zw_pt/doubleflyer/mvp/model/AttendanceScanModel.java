/*
 * Sends a map of sign-in parameters, and asks for the last signing device, through the common
 * service. It also reads a stored identifier string from SharedPreferences. The preferences handle
 * is injected along with the two managers and set to null in onDestroy, so getUUID works only
 * before the model is destroyed.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.content.SharedPreferences;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.LastDevice;
import com.vallador.zw_pt.doubleflyer.mvp.contract.AttendanceScanContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class AttendanceScanModel extends BaseModel<ServiceManager, CacheManager> implements AttendanceScanContract.Model {

    /**
     * Set to null in onDestroy; calling getUUID after that throws a NullPointerException.
     */
    private SharedPreferences mSharedPreferences;

    @Inject
    public AttendanceScanModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager, SharedPreferences sharedPreferences) {
        super(mBaseServiceManager, mBaseCacheManager);
        mSharedPreferences = sharedPreferences;
    }

    @Override
    public Flowable<BaseResult> signIn(Map<String, String> map) {
        // The map's keys and values are passed to the service unchanged; nothing is added or
        // checked here.
        return mBaseServiceManager.getCommonService().signIn(map);
    }

    @Override
    public String getUUID() {
        // Returns an empty string when nothing is stored under this key.
        return mSharedPreferences.getString("has uuid", "");
    }

    @Override
    public Flowable<BaseResult<LastDevice>> lastSignDevice() {
        return mBaseServiceManager.getCommonService().lastSignDevice();
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, and only then is the preferences reference released.
        super.onDestroy();
        this.mSharedPreferences = null;
    }
}
