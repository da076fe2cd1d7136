/*
 * Retrieves a list by an operation string through the common service of the injected
 * ServiceManager and returns the Flowable as received. The CacheManager goes only to BaseModel.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.ThingsEntryOrgList;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ThingsEntryOrgListContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

@ActivityScope
public class ThingsEntryOrgListModel extends BaseModel<ServiceManager, CacheManager> implements ThingsEntryOrgListContract.Model {

    @Inject
    public ThingsEntryOrgListModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }

    /**
     * The same service call appears in ThingsClaimListModel, and ThingsNewModel.getDept calls it
     * with the fixed value "manage".
     */
    @Override
    public Flowable<BaseResult<ThingsEntryOrgList>> getThingsEntryOrgList(String operation) {
        return mBaseServiceManager.getCommonService().getThingsEntryOrgList(operation);
    }
}
