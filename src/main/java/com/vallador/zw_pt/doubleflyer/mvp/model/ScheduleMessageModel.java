/*
 * Sends schedule creation and edit requests to the common service as multipart bodies. addSchedule
 * yields a BaseResult carrying a ScheduleAdd with the new teacher schedule id. editorSchedule
 * yields a raw BaseResult with no typed payload. Both hand the service's Flowable straight back,
 * and the model lives in the activity scope.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ScheduleMessageContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

import okhttp3.MultipartBody;

@ActivityScope
public class ScheduleMessageModel extends BaseModel<ServiceManager,CacheManager> implements ScheduleMessageContract.Model {

    @Inject
    public ScheduleMessageModel(ServiceManager manager, CacheManager cacheManager) {

        super(manager, cacheManager);
    }

    @Override
    public Flowable<BaseResult<ScheduleAdd>> addSchedule(MultipartBody requestBody) {
        // The multipart body is sent exactly as given, so the caller builds all its form parts.
        return mBaseServiceManager.getCommonService().addSchedule(requestBody);
    }

    @Override
    public Flowable<BaseResult> editorSchedule(MultipartBody requestBody) {
        // The raw BaseResult type means callers can check only the result wrapper, since this call
        // gives no typed data.
        return mBaseServiceManager.getCommonService().editorSchedule(requestBody);
    }
}
