/*
 * Model for the cloud list fragment that defines no data calls of its own. It hands the service
 * and cache managers to its base class and keeps the injected Application. onDestroy clears that
 * Application reference after the base teardown.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.mvp.contract.CloudListContract;
import com.zw.baselibrary.di.scope.FragmentScope;
import com.zw.baselibrary.mvp.BaseModel;

import javax.inject.Inject;

@FragmentScope
public class CloudListModel extends BaseModel<ServiceManager, CacheManager> implements CloudListContract.Model {
    private Application mApplication;

    @Inject
    public CloudListModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager, Application mApplication) {
        super(mBaseServiceManager, mBaseCacheManager);
        this.mApplication = mApplication;
    }

    @Override
    public void onDestroy() {
        // Calls the base teardown first, then drops the Application reference.
        super.onDestroy();
        mApplication = null;

    }
}
