/*
 * Data source for a task handling screen. Each method forwards an id to the common service and
 * returns that Flowable as is, so the caller handles threading and subscription.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.JPushTaskAdmin;
import com.vallador.zw_pt.doubleflyer.entry.TaskReplyList;
import com.vallador.zw_pt.doubleflyer.mvp.contract.TaskDetailHandleContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;
import io.reactivex.Flowable;
import javax.inject.Inject;

@ActivityScope
public class TaskDetailHandleModel extends BaseModel<ServiceManager, CacheManager> implements TaskDetailHandleContract.Model {

    @Inject
    public TaskDetailHandleModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }

    @Override
    public Flowable<BaseResult<JPushTaskAdmin>> getTaskAdminDetail(int id) {
        // Loads the task detail for the given id as a JPushTaskAdmin.
        return mBaseServiceManager.getCommonService().getTaskAdminDetail(id);
    }

    @Override
    public Flowable<BaseResult<TaskReplyList>> requestTaskReply(int id) {
        // Loads the reply list for the task id through taskManagerReplyList.
        return mBaseServiceManager.getCommonService().taskManagerReplyList(id);
    }
}
