/*
 * Has no methods beyond its injected constructor, which hands the service and cache managers to
 * BaseModel. ActivityScope ties one instance to each activity-scoped component that injects it.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.mvp.contract.DynamicMineInitiateContract;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class DynamicMineInitiateModel extends BaseModel<ServiceManager, CacheManager> implements DynamicMineInitiateContract.Model {

    @Inject
    public DynamicMineInitiateModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }



}
