/*
 * Supplies the custom flow list screen with three remote queries through the common service: items
 * waiting on the user, the user's own applications page by page, and an admin flow count. No state
 * is held here. Every call goes straight to the service and returns its Flowable.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.Count;
import com.vallador.zw_pt.doubleflyer.entry.CustomFlowList;
import com.vallador.zw_pt.doubleflyer.entry.ThingsHistory;
import com.vallador.zw_pt.doubleflyer.mvp.contract.CustomFlowListContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class CustomFlowListModel extends BaseModel<ServiceManager,CacheManager> implements CustomFlowListContract.Model {
    @Inject
    public CustomFlowListModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }

    @Override
    public Flowable<BaseResult<ThingsHistory>> getNeedMyDealCount(Map<String,Object> map) {
        // Here the caller builds the whole parameter map, unlike the approve model, which fixes
        // the paging keys itself. Both reach the same endpoint, so the same keys apply to both.
        return mBaseServiceManager.getCommonService().getProcedeureNeedMyDeal(map);
    }

    @Override
    public Flowable<BaseResult<CustomFlowList>> getMyCustomFlowList(int index,int size) {
        return mBaseServiceManager.getCommonService().getMyCustomFlowList(index,size);
    }

    @Override
    public Flowable<BaseResult<Count>> getAdminFlowCount() {
        return mBaseServiceManager.getCommonService().getAdminFlowCount("T");
    }
}
