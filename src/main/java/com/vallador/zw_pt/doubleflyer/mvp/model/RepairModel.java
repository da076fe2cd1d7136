/*
 * Fragment-scoped repair model with no methods of its own; it only passes the service and cache
 * managers to the base model.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.mvp.contract.RepairContract;
import com.zw.baselibrary.di.scope.FragmentScope;
import com.zw.baselibrary.mvp.BaseModel;

import javax.inject.Inject;

/**
 * Unlike the other repair models in this package, which are activity-scoped, this one carries
 * FragmentScope.
 */
@FragmentScope
public class RepairModel extends BaseModel<ServiceManager, CacheManager> implements RepairContract.Model {

    @Inject
    public RepairModel(ServiceManager baseServiceManager, CacheManager cacheManager) {
        super(baseServiceManager, cacheManager);
    }
}
