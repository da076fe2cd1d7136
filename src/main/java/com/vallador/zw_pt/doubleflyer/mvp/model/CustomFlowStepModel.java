/*
 * Declares no requests of its own. It only receives the service and cache managers through
 * injection and passes them to BaseModel, so it fills the step contract's model role with nothing
 * beyond what BaseModel supplies.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.mvp.contract.CustomFlowStepContract;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class CustomFlowStepModel extends BaseModel<ServiceManager,CacheManager> implements CustomFlowStepContract.Model {
    @Inject
    public CustomFlowStepModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }
}
