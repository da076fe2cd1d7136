/*
 * Loads a live session's details for the camera streaming screen. It asks the common service for
 * one live id and returns the result as a Flowable of BaseResult<LiveDetail>. The managers reach
 * BaseModel through the injected constructor, and the model is held per activity scope.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.LiveDetail;
import com.vallador.zw_pt.doubleflyer.mvp.contract.SWCameraStreamingContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

@ActivityScope
public class SWCameraStreamingModel extends BaseModel<ServiceManager,CacheManager> implements SWCameraStreamingContract.Model {

    @Inject
    public SWCameraStreamingModel(ServiceManager manager, CacheManager cacheManager) {
        super(manager, cacheManager);
    }

    @Override
    public Flowable<BaseResult<LiveDetail>> getLiveDetail(int live_id) {
        // The stream is passed through untouched, so the caller picks the scheduler and handles
        // failures.
        return mBaseServiceManager.getCommonService().getLiveDetail(live_id);
    }
}
