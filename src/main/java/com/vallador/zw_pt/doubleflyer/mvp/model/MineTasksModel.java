/*
 * Task-list model with no logic of its own: both methods return the common service's Flowables
 * unchanged, one for recent tasks and one for the unhandled-task count.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.Count;
import com.vallador.zw_pt.doubleflyer.mvp.contract.MineTasksContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

@ActivityScope
public class MineTasksModel extends BaseModel<ServiceManager, CacheManager> implements MineTasksContract.Model {

    @Inject
    public MineTasksModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }

    @Override
    public Flowable<BaseResult<Task>> taskList() {
        return mBaseServiceManager.getCommonService().taskRecentList();
    }

    @Override
    public Flowable<BaseResult<Count>> requestHandleCount(){
        // Always queries with the fixed type code "T"; callers cannot choose another.
        return mBaseServiceManager.getCommonService().taskNoHandleCount("T");
    }
}
