/*
 * Loads the history of schedule swap applications. Its single method asks the common service for
 * the list and returns that Flowable of a ScheduleHandle result untouched, and the cache manager
 * is not used.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.ScheduleHandle;
import com.vallador.zw_pt.doubleflyer.mvp.contract.SwapScheduleApplyHistoryContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

@ActivityScope
public class SwapScheduleApplyHistoryModel extends BaseModel<ServiceManager, CacheManager> implements SwapScheduleApplyHistoryContract.Model {
    @Inject
    public SwapScheduleApplyHistoryModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }

    @Override
    public Flowable<BaseResult<ScheduleHandle>> listScheduleApply() {
        // Takes no paging or user arguments, so the service alone decides which records come back.
        return mBaseServiceManager.getCommonService().listScheduleApply();
    }
}
