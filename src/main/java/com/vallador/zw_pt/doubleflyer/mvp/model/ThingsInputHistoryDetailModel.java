/*
 * Loads one stock-input record by id through the injected ServiceManager's common service and
 * returns that service's Flowable unchanged. The CacheManager is passed to the base class and not
 * used here.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.ThingsInputHistory;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ThingsInputHistoryDetailContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

@ActivityScope
public class ThingsInputHistoryDetailModel extends BaseModel<ServiceManager, CacheManager> implements ThingsInputHistoryDetailContract.Model {

    @Inject
    public ThingsInputHistoryDetailModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }

    /**
     * The contract method name differs from the service method it calls, getThingsInputHistory.
     * storeId is passed without checks, so zero or negative ids reach the service as given.
     */
    @Override
    public Flowable<BaseResult<ThingsInputHistory>> getThingsInputHistoryDetail(int storeId) {
        return mBaseServiceManager.getCommonService().getThingsInputHistory(storeId);
    }

}
