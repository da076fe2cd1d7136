/*
 * Activity-scoped model that only hands the service and cache managers to BaseModel. It declares
 * no methods, so whatever its contract needs comes from the base class.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.mvp.contract.WorkManageContract;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class WorkManageModel extends BaseModel<ServiceManager, CacheManager> implements WorkManageContract.Model {

    @Inject
    public WorkManageModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }
}
