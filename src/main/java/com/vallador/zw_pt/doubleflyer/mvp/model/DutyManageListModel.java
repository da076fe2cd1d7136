/*
 * Activity-scoped model for the duty-management list. It adds no methods of its own and only hands
 * the service and cache managers to BaseModel.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.mvp.contract.DutyManageListContract;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import javax.inject.Inject;

/**
 * Holds the managers for the duty-management list but declares no data calls.
 */
@ActivityScope
public class DutyManageListModel extends BaseModel<ServiceManager, CacheManager> implements DutyManageListContract.Model {

    @Inject
    public DutyManageListModel(ServiceManager serviceManager, CacheManager cacheManager) {
        super(serviceManager, cacheManager);
    }

}
