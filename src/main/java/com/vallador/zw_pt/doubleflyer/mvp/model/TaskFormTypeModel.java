/*
 * Serves the task form type feature as an activity-scoped model with no request methods of its
 * own. Its constructor only stores the two managers in BaseModel for later use.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.mvp.contract.TaskFormTypeContract;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class TaskFormTypeModel extends BaseModel<ServiceManager, CacheManager> implements TaskFormTypeContract.Model {

    @Inject
    public TaskFormTypeModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }
}
