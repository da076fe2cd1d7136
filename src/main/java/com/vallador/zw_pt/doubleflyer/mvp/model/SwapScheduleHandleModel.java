/*
 * Fetches the schedule-handle list for swaps by calling the common service with no arguments and
 * returning its Flowable of a ScheduleHandle result without change. The cache manager goes unused.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.ScheduleHandle;
import com.vallador.zw_pt.doubleflyer.mvp.contract.SwapScheduleHandleContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

@ActivityScope
public class SwapScheduleHandleModel extends BaseModel<ServiceManager, CacheManager> implements SwapScheduleHandleContract.Model {
    @Inject
    public SwapScheduleHandleModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }

    @Override
    public Flowable<BaseResult<ScheduleHandle>> listScheduleHandle() {
        // Uses the same result type as the apply-history list but reaches its own service method.
        return mBaseServiceManager.getCommonService().listScheduleHandle();
    }
}
