/*
 * Implements TaskAllContract.Model by returning Flowables straight from the common network
 * service: one for a page of TaskAll data and one for a Count. Nothing is cached or transformed
 * here, and no request runs until the caller subscribes.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.Count;
import com.vallador.zw_pt.doubleflyer.entry.TaskAll;
import com.vallador.zw_pt.doubleflyer.mvp.contract.TaskAllContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

@ActivityScope
public class TaskAllModel extends BaseModel<ServiceManager, CacheManager> implements TaskAllContract.Model {
    @Inject
    public TaskAllModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }

    @Override
    public Flowable<BaseResult<TaskAll>> taskAll(int index, int size) {
        // index and size are passed to the service unchanged; this method checks neither value.
        return mBaseServiceManager.getCommonService().taskAll(index, size);
    }

    @Override
    public Flowable<BaseResult<Count>> taskNoHandleCount() {
        return mBaseServiceManager.getCommonService().taskTeacherHandle();
    }
}
