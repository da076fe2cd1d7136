/*
 * Backs a live-session application screen with two calls on the common service of the injected
 * service manager. One fetches a live's details by id; the other submits an application as a
 * multipart body. Both return the service's Flowable unchanged, so the caller subscribes, picks
 * threads and handles errors.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.LiveApply;
import com.vallador.zw_pt.doubleflyer.entry.LiveDetail;
import com.vallador.zw_pt.doubleflyer.mvp.contract.LiveApplyContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

import okhttp3.MultipartBody;

@ActivityScope
public class LiveApplyModel extends BaseModel<ServiceManager, CacheManager> implements LiveApplyContract.Model {

    private Application mApplication;

    @Inject
    public LiveApplyModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager, Application application) {
        super(mBaseServiceManager, mBaseCacheManager);
        this.mApplication = application;
    }

    @Override
    public Flowable<BaseResult<LiveDetail>> getLiveDetail(int id) {
        return mBaseServiceManager.getCommonService().getLiveDetail(id);
    }

    @Override
    public Flowable<BaseResult<LiveApply>> addLive(MultipartBody multipartBody) {
        // The body must already hold every part the endpoint needs, because nothing is added or
        // checked here.
        return mBaseServiceManager.getCommonService().addLive(multipartBody);
    }

}
