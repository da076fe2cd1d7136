/*
 * Sends add and edit requests for a resource as multipart bodies to the common service and returns
 * each call's Flowable without subscribing. addRes goes to the service's addReource method and
 * alterRes to alterReource, so renaming either service method only touches these two calls.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ResourceAssistantNewContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

import okhttp3.MultipartBody;

@ActivityScope
public class ResourceAssistantNewModel extends BaseModel<ServiceManager, CacheManager> implements ResourceAssistantNewContract.Model {

    @Inject
    public ResourceAssistantNewModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }

    @Override
    public Flowable<BaseResult> addRes(MultipartBody multipartBody) {
        return mBaseServiceManager.getCommonService().addReource(multipartBody);
    }

    @Override
    public Flowable<BaseResult> alterRes(MultipartBody multipartBody) {
        // The body is forwarded without being read or rebuilt, so the caller must already have set
        // every part the request needs.
        return mBaseServiceManager.getCommonService().alterReource(multipartBody);
    }
}
