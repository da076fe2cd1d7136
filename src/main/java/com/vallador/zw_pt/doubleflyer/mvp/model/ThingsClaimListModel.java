/*
 * Gives callers three backend queries as RxJava Flowables, each built by asking the injected
 * ServiceManager for its common service and returning that call's result unchanged. The
 * CacheManager only goes to the BaseModel constructor, and no method here reads it. The model
 * keeps no fields of its own, so the methods share no state and can be called in any order.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.Count;
import com.vallador.zw_pt.doubleflyer.entry.ThingsClaim;
import com.vallador.zw_pt.doubleflyer.entry.ThingsEntryOrgList;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ThingsClaimListContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class ThingsClaimListModel extends BaseModel<ServiceManager, CacheManager> implements ThingsClaimListContract.Model {

    @Inject
    public ThingsClaimListModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }

    /**
     * page and size reach the service exactly as given, with no range checks here.
     */
    @Override
    public Flowable<BaseResult<ThingsClaim>> getMineThingsClaimList(int page, int size) {
        return mBaseServiceManager.getCommonService().getMineThingsClaimList(page, size);
    }

    @Override
    public Flowable<BaseResult<Count>> getHandleThingsCount() {
        // A new map is built on every call, and its single fixed entry get_count=T is the only
        // parameter sent. Callers cannot add or change parameters.
        Map<String, String> map = new HashMap<>();
        map.put("get_count", "T");
        return mBaseServiceManager.getCommonService().getHandleThingsCount(map);
    }

    /**
     * The operation string is forwarded as is. ThingsEntryOrgListModel repeats this call, and
     * ThingsNewModel.getDept makes it with "manage".
     */
    @Override
    public Flowable<BaseResult<ThingsEntryOrgList>> getThingsEntryOrgList(String operation) {
        return mBaseServiceManager.getCommonService().getThingsEntryOrgList(operation);
    }


}
