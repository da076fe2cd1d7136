/*
 * Activity-scoped model for the health-collection contract that adds no data methods of its own.
 * Its constructor only hands the service and cache managers to BaseModel, which keeps them for
 * subclass use.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.mvp.contract.HealthCollectContract;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class HealthCollectModel extends BaseModel<ServiceManager, CacheManager> implements HealthCollectContract.Model {

    @Inject
    public HealthCollectModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }
}
