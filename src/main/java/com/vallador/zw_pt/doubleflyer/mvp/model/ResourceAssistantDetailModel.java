/*
 * Data layer for a resource-assistant detail screen. Each contract method passes its arguments
 * unchanged to the common service obtained from the injected ServiceManager and returns that
 * call's Flowable without subscribing to it. Nothing is cached, transformed or unwrapped here, so
 * threading, error handling and reading the BaseResult are left to the subscriber. The class is
 * bound to activity scope.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.ResAssiatanDetail;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ResourceAssistantDetailContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

import okhttp3.MultipartBody;

@ActivityScope
public class ResourceAssistantDetailModel extends BaseModel<ServiceManager, CacheManager> implements ResourceAssistantDetailContract.Model {

    @Inject
    public ResourceAssistantDetailModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }

    @Override
    public Flowable<BaseResult<ResAssiatanDetail>> getResAssiatantDetail(int id) {
        return mBaseServiceManager.getCommonService().getResAssiatantDetail(id);
    }

    @Override
    public Flowable<BaseResult> deleteResFile(int id) {
        return mBaseServiceManager.getCommonService().deleteResFile(id);
    }

    @Override
    public Flowable<BaseResult> changeResFileName(int id, String remarks) {
        // The id and the new remarks text are forwarded as given, with no check here for a null or
        // empty string.
        return mBaseServiceManager.getCommonService().changeResFileName(id,remarks);
    }

    @Override
    public Flowable<BaseResult> uploadResFile(MultipartBody multipartBody) {
        return mBaseServiceManager.getCommonService().uploadResFile(multipartBody);
    }
}
