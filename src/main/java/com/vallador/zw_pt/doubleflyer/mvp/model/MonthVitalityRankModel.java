/*
 * Supplies the monthly vitality ranking. The ranking comes from the common service as a Flowable
 * for a given time string, while the header class list is read synchronously from the common
 * cache.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.MonthVitality;
import com.vallador.zw_pt.doubleflyer.mvp.contract.MonthVitalityRankContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class MonthVitalityRankModel extends BaseModel<ServiceManager, CacheManager> implements MonthVitalityRankContract.Model {

    @Inject
    public MonthVitalityRankModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }

    /**
     * Passes time through unchanged; its format is not checked here.
     */
    @Override
    public Flowable<BaseResult<MonthVitality>> getMonthVitalityRank(String time) {
        return mBaseServiceManager.getCommonService().getMonthVitalityRank(time);
    }

    /**
     * Returns the list exactly as the cache holds it, with no network call.
     */
    @Override
    public List<AllClass> getHeaderClass() {
        return mBaseCacheManager.getCommonCache().getHeaderClass();
    }

}
