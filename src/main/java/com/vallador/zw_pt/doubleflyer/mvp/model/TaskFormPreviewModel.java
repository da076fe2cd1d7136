/*
 * Sends form replies and form edits to the server. Each method forwards the caller's RequestBody
 * unchanged to the matching call on the common service and returns that call's Flowable. The model
 * builds no request data itself. The constructor only passes both managers to BaseModel.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.mvp.contract.TaskFormPreviewContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class TaskFormPreviewModel extends BaseModel<ServiceManager, CacheManager> implements TaskFormPreviewContract.Model {

    @Inject
    public TaskFormPreviewModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }

    /**
     * Returns a BaseResult with no type argument, so callers get no typed payload back from a
     * reply.
     */
    @Override
    public Flowable<BaseResult> formReply(RequestBody requestBody) {
        return mBaseServiceManager.getCommonService().formReply(requestBody);
    }

    /**
     * Does the same pass-through as formReply, but to the service's formEditor call. The two
     * methods differ only in which service method receives the body.
     */
    @Override
    public Flowable<BaseResult> formEditor(RequestBody requestBody) {
        return mBaseServiceManager.getCommonService().formEditor(requestBody);
    }
}
