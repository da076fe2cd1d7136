/*
 * Fetches one page of managed tasks by passing page and size to the common service's two-argument
 * taskManageAll. TaskManageModel instead calls an overload that takes an extra "T" argument. The
 * managers live in BaseModel, and the class is marked @ActivityScope.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.TaskManageAll;
import com.vallador.zw_pt.doubleflyer.mvp.contract.TaskManageListContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

@ActivityScope
public class TaskManageListModel extends BaseModel<ServiceManager, CacheManager> implements TaskManageListContract.Model {

    @Inject
    public TaskManageListModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }

    /**
     * Uses the two-argument overload with no third argument, unlike TaskManageModel's request that
     * adds "T".
     */
    @Override
    public Flowable<BaseResult<TaskManageAll>> requestTaskAll(int page, int size) {
        return mBaseServiceManager.getCommonService().taskManageAll(page,size);
    }
}
