/*
 * Serves a schedule swap detail screen with two calls to the common service. One fetches a single
 * exchange record by id, and the other submits an approval as a request body plus a type string.
 * Both return the service's Flowable as is, and neither reads the cache.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.ScheduleHandle;
import com.vallador.zw_pt.doubleflyer.mvp.contract.SwapScheduleDetailContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class SwapScheduleDetailModel extends BaseModel<ServiceManager, CacheManager> implements SwapScheduleDetailContract.Model {
    @Inject
    public SwapScheduleDetailModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }

    @Override
    public Flowable<BaseResult<ScheduleHandle.ExchangesBean>> getScheduleDetail(int id) {
        return mBaseServiceManager.getCommonService().getScheduleDetail(id);
    }

    @Override
    public Flowable<BaseResult> approveSchedule(RequestBody body,String type) {
        // The caller must build the request body, and this method neither inspects nor changes it
        // or the type.
        return mBaseServiceManager.getCommonService().approveSchedule(body,type);
    }
}
