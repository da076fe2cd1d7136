/*
 * Model for submitting a schedule replacement appointment. The presenter hands it a prepared
 * request body, and it passes that body unchanged to the common service and returns the reply
 * stream.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ScheduleReplaceAppointContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class ScheduleReplaceAppointModel extends BaseModel<ServiceManager,CacheManager> implements ScheduleReplaceAppointContract.Model {
    @Inject
    public ScheduleReplaceAppointModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }


    @Override
    public Flowable<BaseResult> appointScheduleReplace(RequestBody body) {
        // The model adds nothing to the body, so every field the server needs must already be set
        // by the caller.
        return mBaseServiceManager.getCommonService().appointScheduleReplace(body);
    }
}
