/*
 * Loads a paged task list for a fragment-scoped screen. The contract's taskManageAll method
 * forwards page and size to the common service's taskInitiateAll call, not to the service's
 * taskManageAll. The managers are held by BaseModel, and the @FragmentScope annotation sets this
 * model apart from the activity-scoped models nearby.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.TaskManageAll;
import com.vallador.zw_pt.doubleflyer.mvp.contract.TaskInitiateContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.FragmentScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

@FragmentScope
public class TaskInitiateModel extends BaseModel<ServiceManager, CacheManager> implements TaskInitiateContract.Model {

    @Inject
    public TaskInitiateModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }

    /**
     * Shares its method name with the service's taskManageAll, but the data comes from
     * taskInitiateAll. The result is still wrapped as BaseResult of TaskManageAll.
     */
    @Override
    public Flowable<BaseResult<TaskManageAll>> taskManageAll(int page, int size) {
        return mBaseServiceManager.getCommonService().taskInitiateAll(page, size);
    }
}
