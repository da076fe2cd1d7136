/*
 * A fragment-scoped model for the department selection screen that makes no requests. It only
 * keeps the Application passed in at construction and drops it when destroyed.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.mvp.contract.DepartSelectContract;
import com.zw.baselibrary.di.scope.FragmentScope;
import com.zw.baselibrary.mvp.BaseModel;

import javax.inject.Inject;

@FragmentScope
public class DepartSelectModel extends BaseModel<ServiceManager,CacheManager> implements DepartSelectContract.Model {
    private Application mApplication;

    @Inject
    public DepartSelectModel(ServiceManager mServiceManager, CacheManager mCacheManager, Application mApplication) {
        super(mServiceManager, mCacheManager);
        this.mApplication = mApplication;
    }

    /**
     * The base teardown runs first, and then the Application reference is released. Any later read
     * of mApplication sees null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mApplication = null;
    }
}
