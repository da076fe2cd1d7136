/*
 * Model layer for replying to a task: each revertTask overload passes its arguments straight to
 * the common service from the injected ServiceManager and returns that service's Flowable
 * unchanged, with no caching or threading added here.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.mvp.contract.TaskRevertContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

import okhttp3.MultipartBody;

@ActivityScope
public class TaskRevertModel extends BaseModel<ServiceManager, CacheManager> implements TaskRevertContract.Model {

    @Inject
    public TaskRevertModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }

    @Override
    public Flowable<BaseResult> revertTask(String text, int id) {
        return mBaseServiceManager.getCommonService().taskRevert(id,text);
    }

    @Override
    public Flowable<BaseResult> revertTask(String text, int id, MultipartBody build) {
        return mBaseServiceManager.getCommonService().taskRevert(id,text,build);
    }
}
