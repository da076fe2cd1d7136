/*
 * Gives the task form submit feature a model that declares no methods of its own. The @Inject
 * constructor only hands the ServiceManager and CacheManager to BaseModel, and the class is marked
 * @ActivityScope.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.mvp.contract.TaskFormSubmitContract;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class TaskFormSubmitModel extends BaseModel<ServiceManager, CacheManager> implements TaskFormSubmitContract.Model {

    @Inject
    public TaskFormSubmitModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }
}
