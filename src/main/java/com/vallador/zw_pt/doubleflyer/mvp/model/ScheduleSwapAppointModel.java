/*
 * Model for submitting a schedule swap appointment. It passes a multipart body straight to the
 * common service and returns the reply stream.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ScheduleSwapAppointContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

import okhttp3.MultipartBody;

@ActivityScope
public class ScheduleSwapAppointModel extends BaseModel<ServiceManager,CacheManager> implements ScheduleSwapAppointContract.Model {
    @Inject
    public ScheduleSwapAppointModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }


    @Override
    public Flowable<BaseResult> appointSwapSchedule(MultipartBody body) {
        // Unlike the replace appointment model, this takes a MultipartBody, so the caller must
        // assemble all the parts before calling.
        return mBaseServiceManager.getCommonService().appointSwapSchedule(body);
    }
}
