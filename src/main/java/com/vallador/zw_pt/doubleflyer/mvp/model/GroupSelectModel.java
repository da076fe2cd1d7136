/*
 * Fragment-scoped model that keeps the injected Application next to the base service and cache
 * managers and drops that reference when destroyed. It declares no data methods of its own.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.mvp.contract.GroupSelectContract;
import com.zw.baselibrary.di.scope.FragmentScope;
import com.zw.baselibrary.mvp.BaseModel;

import javax.inject.Inject;

@FragmentScope
public class GroupSelectModel extends BaseModel<ServiceManager, CacheManager>
        implements GroupSelectContract.Model {
    private Application mApplication;

    @Inject
    public GroupSelectModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager,
                            Application mApplication) {
        super(mBaseServiceManager, mBaseCacheManager);
        this.mApplication = mApplication;
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first. After this the application field is null, so no code may
        // read it once onDestroy has run.
        super.onDestroy();
        this.mApplication = null;
    }
}
