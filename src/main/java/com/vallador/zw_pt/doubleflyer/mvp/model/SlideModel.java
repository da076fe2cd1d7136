/*
 * Keeps the Application alongside the BaseModel managers and drops that reference when destroyed.
 * No other methods are declared, so SlideContract.Model is satisfied by BaseModel.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.mvp.contract.SlideContract;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class SlideModel extends BaseModel<ServiceManager, CacheManager> implements SlideContract.Model {
    /**
     * Set in the constructor and cleared in onDestroy, so it is null after destruction.
     */
    private Application mApplication;

    @Inject
    public SlideModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager, Application application) {
        super(mBaseServiceManager, mBaseCacheManager);
        this.mApplication = application;
    }

    /**
     * The base cleanup runs first, then the Application reference is cleared.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mApplication = null;
    }
}
