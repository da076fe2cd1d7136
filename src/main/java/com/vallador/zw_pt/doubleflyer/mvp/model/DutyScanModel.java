/*
 * Holds the network and cache managers for the duty scan activity through BaseModel and keeps a
 * SharedPreferences handle passed in by injection. No data methods are declared here, so the class
 * only adds that handle and its release.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.content.SharedPreferences;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.mvp.contract.DutyScanContract;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class DutyScanModel extends BaseModel<ServiceManager, CacheManager>
        implements DutyScanContract.Model {

    private SharedPreferences mSharedPreferences;

    @Inject
    public DutyScanModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager, SharedPreferences mSharedPreferences) {
        super(mBaseServiceManager, mBaseCacheManager);
        this.mSharedPreferences = mSharedPreferences;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the reference on destroy lets the preferences object go with the activity, and
        // any use after onDestroy would see null.
        this.mSharedPreferences = null;
    }
}
