/*
 * Supplies the paged form list for the task form feature by passing page and size to the common
 * service taken from the service manager. The constructor gives both managers to BaseModel, which
 * exposes them as mBaseServiceManager and mBaseCacheManager. The class is marked @ActivityScope.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.Form;
import com.vallador.zw_pt.doubleflyer.mvp.contract.TaskFormContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

@ActivityScope
public class TaskFormModel extends BaseModel<ServiceManager, CacheManager> implements TaskFormContract.Model {

    @Inject
    public TaskFormModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }

    /**
     * Page and size go to the service unchanged, with no bounds check or caching here. A zero or
     * negative value reaches the service's getFormList as given.
     */
    @Override
    public Flowable<BaseResult<Form>> getFormList(int page, int size) {
        return mBaseServiceManager.getCommonService().getFormList(page, size);
    }
}
