/*
 * Activity-scoped model for one overtime record: it loads the record's details and withdraws the
 * record, both by id, through the common service, returning the service Flowables unchanged.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.OverTimeDetails;
import com.vallador.zw_pt.doubleflyer.mvp.contract.OverTimeDetailContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

@ActivityScope
public class OverTImeDetailModel extends BaseModel<ServiceManager, CacheManager> implements OverTimeDetailContract.Model {

    @Inject
    public OverTImeDetailModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }


    @Override
    public Flowable<BaseResult> revocationOverTime(int id) {

        // Only the withdrawal request is made here; nothing is fetched again afterwards, so a
        // caller showing the record must call getOverTimeDetail to see its new state.
        return mBaseServiceManager.getCommonService().revocationOverTime(id);
    }

    @Override
    public Flowable<BaseResult<OverTimeDetails>> getOverTimeDetail(int id) {
        // The id is passed unchanged to the service's getOverTimeDetails.
        return mBaseServiceManager.getCommonService().getOverTimeDetails(id);
    }
}
