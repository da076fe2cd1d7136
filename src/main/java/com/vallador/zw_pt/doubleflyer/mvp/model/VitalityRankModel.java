/*
 * Supplies vitality ranking data by forwarding two requests to the common service reached through
 * the inherited service manager. Both methods return a Flowable of a result wrapping a list of
 * Vitality entries. Nothing is cached or transformed here, so subscribing, threading and error
 * handling are left to the caller.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.Vitality;
import com.vallador.zw_pt.doubleflyer.mvp.contract.VitalityRankContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class VitalityRankModel extends BaseModel<ServiceManager, CacheManager> implements VitalityRankContract.Model {

    @Inject
    public VitalityRankModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }

    @Override
    public Flowable<BaseResult<List<Vitality>>> getVitalityMyRank() {
        return mBaseServiceManager.getCommonService().getVitalityMyRank();
    }

    @Override
    public Flowable<BaseResult<List<Vitality>>> getVitalityRank() {
        // The period is fixed to this_week here, while the request itself is the same one that
        // takes a caller-chosen period.
        return mBaseServiceManager.getCommonService().getVitalityRank("this_week");
    }
}
