/*
 * Model with no operations of its own for a fragment-scoped screen. Its injectable constructor
 * only passes the service manager and cache manager to the base class, so the contract's model
 * type can be supplied by injection.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ParentClassContract;
import com.zw.baselibrary.di.scope.FragmentScope;
import com.zw.baselibrary.mvp.BaseModel;

import javax.inject.Inject;

@FragmentScope
public class ParentClassModel extends BaseModel<ServiceManager, CacheManager> implements ParentClassContract.Model {

    @Inject
    public ParentClassModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }
}
