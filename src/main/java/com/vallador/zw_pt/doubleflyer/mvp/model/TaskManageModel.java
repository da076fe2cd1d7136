/*
 * Backs a task management screen with two server calls made through the common service: a count
 * request and a paged list request. Both calls pass the same fixed "T" argument, so the count and
 * the list are requested with a matching parameter. If that argument changes, it should change in
 * both methods together. The managers are held by BaseModel.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.Count;
import com.vallador.zw_pt.doubleflyer.entry.TaskManageAll;
import com.vallador.zw_pt.doubleflyer.mvp.contract.TaskManageContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

@ActivityScope
public class TaskManageModel extends BaseModel<ServiceManager, CacheManager> implements TaskManageContract.Model {

    @Inject
    public TaskManageModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }

    /**
     * Returns the Count result of taskNoHandle for "T". No paging parameters apply to this call.
     */
    @Override
    public Flowable<BaseResult<Count>> requestTaskCount() {
        return mBaseServiceManager.getCommonService().taskNoHandle("T");
    }

    /**
     * Forwards page and size unchanged, placed before the "T" argument, to the three-argument
     * taskManageAll.
     */
    @Override
    public Flowable<BaseResult<TaskManageAll>> requestTaskList(int page, int size) {
        return mBaseServiceManager.getCommonService().taskManageAll(page,size,"T");
    }

}
