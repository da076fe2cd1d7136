/*
 * Provides two views of swap history through the common service. One call takes no arguments and
 * yields a ScheduleHandle result, and the other takes an index and a size and yields a
 * ManagerSwapScheduleHistoryEntity result. Both pass their Flowable back unchanged, and the cache
 * manager is held but not read.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.ManagerSwapScheduleHistoryEntity;
import com.vallador.zw_pt.doubleflyer.entry.ScheduleHandle;
import com.vallador.zw_pt.doubleflyer.mvp.contract.SwapScheduleHistoryContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

@ActivityScope
public class SwapScheduleHistoryModel extends BaseModel<ServiceManager, CacheManager> implements SwapScheduleHistoryContract.Model {
    @Inject
    public SwapScheduleHistoryModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }

    @Override
    public Flowable<BaseResult<ScheduleHandle>> getSwapScheduleHistory() {
        return mBaseServiceManager.getCommonService().getSwapScheduleHistory();
    }

    @Override
    public Flowable<BaseResult<ManagerSwapScheduleHistoryEntity>> getManagerSwapScheduleHistory(int index, int photoSize) {
        // index and photoSize go to the service unchanged and in this order, so their meaning is
        // fixed there.
        return mBaseServiceManager.getCommonService().getManagerSwapScheduleHistory(index,photoSize);
    }
}
