package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.mvp.contract.AllClassContract;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import javax.inject.Inject;

/**
 * Activity-scoped model with no requests of its own. It only hands the service and cache managers
 * to BaseModel.
 */
@ActivityScope
public class AllClassModel extends BaseModel<ServiceManager, CacheManager> implements AllClassContract.Model {

    @Inject
    public AllClassModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }
}
