/*
 * Holds the Application alongside the base service and cache managers for a selection screen. It
 * exposes no data calls of its own and releases the Application reference when destroyed.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.mvp.contract.TeacherSelectContract;
import com.zw.baselibrary.di.scope.FragmentScope;
import com.zw.baselibrary.mvp.BaseModel;

import javax.inject.Inject;

@FragmentScope
public class TeacherSelectModel extends BaseModel<ServiceManager,CacheManager> implements TeacherSelectContract.Model {
    private Application mApplication;

    @Inject
    public TeacherSelectModel(ServiceManager serviceManager, CacheManager cacheManager,Application application) {
        super(serviceManager, cacheManager);
        mApplication=application;
    }

    /**
     * Runs the base cleanup first, then drops the Application reference so that this model no
     * longer holds it after it is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mApplication = null;
    }
}
