/*
 * Supplies task detail for one screen by forwarding the task id to the common service. No caching,
 * mapping or scheduling happens here, so the caller applies its own threads.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.JPushTask;
import com.vallador.zw_pt.doubleflyer.mvp.contract.TaskDetailContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;
import io.reactivex.Flowable;
import javax.inject.Inject;

@ActivityScope
public class TaskDetailModel extends BaseModel<ServiceManager, CacheManager> implements TaskDetailContract.Model {

    @Inject
    public TaskDetailModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }

    @Override
    public Flowable<BaseResult<JPushTask>> getTaskDetail(int id) {
        // Returns the service Flowable unchanged for the given id.
        return mBaseServiceManager.getCommonService().getTaskDetail(id);
    }
}
