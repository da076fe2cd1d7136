/*
 * Records that permission has been requested by writing a true flag into the injected
 * SharedPreferences. The model also holds the Application, and onDestroy drops both references.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.app.Application;
import android.content.SharedPreferences;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.mvp.contract.PermissionContract;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class PermissionModel extends BaseModel<ServiceManager, CacheManager> implements PermissionContract.Model {
    private SharedPreferences mSharedPreferences;


    private Application mApplication;

    @Inject
    public PermissionModel(ServiceManager serviceManager, CacheManager cacheManager, Application application, SharedPreferences sharedPreferences) {
        super(serviceManager, cacheManager);
        this.mApplication = application;
        this.mSharedPreferences = sharedPreferences;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mApplication = null;
        // These fields are nulled after the base teardown, so setIsFirstGetPermission called after
        // onDestroy throws a NullPointerException.
        this.mSharedPreferences = null;
    }

    @Override
    public void setIsFirstGetPermission() {
        // apply writes in the background. The flag is always set to true whatever it held before,
        // so repeat calls leave the same stored value.
        mSharedPreferences.edit().putBoolean("is first get permission", true).apply();
    }
}
