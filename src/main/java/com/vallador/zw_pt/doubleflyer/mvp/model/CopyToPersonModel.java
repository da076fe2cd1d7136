/*
 * A model with no methods of its own beyond the base class. It only passes the service and cache
 * managers up to BaseModel, which is what the contract's presenter needs injected.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.mvp.contract.CopyToPersonContract;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class CopyToPersonModel extends BaseModel<ServiceManager, CacheManager> implements CopyToPersonContract.Model {

    /**
     * Injection entry point; nothing is stored here beyond what the base class keeps.
     */
    @Inject
    public CopyToPersonModel(ServiceManager serviceManager, CacheManager cacheManager) {
        super(serviceManager, cacheManager);
    }
}
