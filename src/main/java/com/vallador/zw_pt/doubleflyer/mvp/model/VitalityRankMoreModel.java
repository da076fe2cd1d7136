/*
 * Fetches a vitality ranking for a period the caller chooses by passing the week string straight
 * to the common service's ranking request. The string is forwarded unchanged, so checking its
 * value is left to the caller and the server.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.Vitality;
import com.vallador.zw_pt.doubleflyer.mvp.contract.VitalityRankMoreContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class VitalityRankMoreModel extends BaseModel<ServiceManager, CacheManager> implements VitalityRankMoreContract.Model {

    @Inject
    public VitalityRankMoreModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }

    @Override
    public Flowable<BaseResult<List<Vitality>>> getVitalityRank(String week) {
        // Any week value, including null or empty, reaches the service untouched.
        return mBaseServiceManager.getCommonService().getVitalityRank(week);
    }
}
