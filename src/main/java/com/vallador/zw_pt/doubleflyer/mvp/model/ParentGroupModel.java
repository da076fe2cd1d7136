/*
 * Fragment-scoped model that declares no requests. Its injectable constructor only hands the
 * service manager and cache manager to the base class, so the class satisfies
 * ParentGroupContract.Model without adding any behaviour.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ParentGroupContract;
import com.zw.baselibrary.di.scope.FragmentScope;
import com.zw.baselibrary.mvp.BaseModel;

import javax.inject.Inject;

@FragmentScope
public class ParentGroupModel extends BaseModel<ServiceManager, CacheManager> implements ParentGroupContract.Model {

    @Inject
    public ParentGroupModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }
}
