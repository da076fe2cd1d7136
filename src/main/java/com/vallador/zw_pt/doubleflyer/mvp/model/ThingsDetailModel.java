/*
 * Runs three item operations through the common service from the injected ServiceManager: fetching
 * details, adding stock and deleting. Each method passes its arguments straight through and
 * returns the service's Flowable untouched. The CacheManager goes only to the base class.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.ThingsDetail;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ThingsDetailContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

@ActivityScope
public class ThingsDetailModel extends BaseModel<ServiceManager, CacheManager> implements ThingsDetailContract.Model {

    @Inject
    public ThingsDetailModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }

    @Override
    public Flowable<BaseResult<ThingsDetail>> getThingsDetail(int itemId) {
        return mBaseServiceManager.getCommonService().getThingsDetail(itemId);
    }

    /**
     * Nothing is parsed or validated here, so inputNum stays a String and remark may be anything
     * the caller supplies.
     */
    @Override
    public Flowable<BaseResult> addThingsStore(int itemId, String inputNum, String remark) {
        return mBaseServiceManager.getCommonService().addThingsStore(itemId, inputNum, remark);
    }

    /**
     * The raw BaseResult carries no typed payload, so callers can only check its status.
     */
    @Override
    public Flowable<BaseResult> deleteThings(int itemId) {
        return mBaseServiceManager.getCommonService().deleteThings(itemId);
    }
}
