/*
 * Injected model for a form list screen. It only passes its service and cache managers to
 * BaseModel and adds no requests of its own.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.mvp.contract.TaskFormListContract;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;
import javax.inject.Inject;

@ActivityScope
public class TaskFormListModel extends BaseModel<ServiceManager, CacheManager> implements TaskFormListContract.Model {

    @Inject
    public TaskFormListModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }
}
