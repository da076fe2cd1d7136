/*
 * Model for the schedule-add screen that does nothing but pass its service and cache managers to
 * BaseModel. It declares no requests of its own, so it offers only what BaseModel and the
 * contract's defaults provide.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ScheduleAddContract;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class ScheduleAddModel extends BaseModel<ServiceManager, CacheManager> implements ScheduleAddContract.Model {
    @Inject
    public ScheduleAddModel(ServiceManager serviceManager, CacheManager cacheManager) {
        super(serviceManager, cacheManager);
    }
}
