/*
 * Model for the manager message board screen that only hands the service and cache managers to
 * BaseModel; it adds no requests or state of its own and is activity-scoped.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ManagerMessageBoardContract;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class ManagerMessageBoardModel extends BaseModel<ServiceManager, CacheManager> implements ManagerMessageBoardContract.Model {

    @Inject
    public ManagerMessageBoardModel(ServiceManager baseServiceManager,
                                    CacheManager baseCacheManager) {
        super(baseServiceManager, baseCacheManager);
    }
}
