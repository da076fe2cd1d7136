/*
 * Screen model that holds the service and cache managers plus the Application. It defines no data
 * methods of its own. Its only added behaviour is releasing the Application reference when
 * destroyed.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.mvp.contract.EvaluateAllClassContract;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class EvaluateAllClassModel extends BaseModel<ServiceManager, CacheManager> implements EvaluateAllClassContract.Model {

    /**
     * Set once by the constructor and cleared in onDestroy; nothing else here reads it.
     */
    private Application mApplication;

    @Inject
    public EvaluateAllClassModel(ServiceManager serviceManager, CacheManager cacheManager, Application application) {
        super(serviceManager, cacheManager);
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base cleanup runs, so any use of mApplication after onDestroy sees
        // null.
        this.mApplication = null;
    }
}
