/*
 * Requests the current user's things-apply list and the handle count from
 * getHandleThingsApplyCount, delegating both to the common service via the injected service
 * manager. Each method returns the service's Flowable without mapping or scheduling.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.Count;
import com.vallador.zw_pt.doubleflyer.entry.ThingsClaim;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ThingsApplyListContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class ThingsApplyListModel extends BaseModel<ServiceManager, CacheManager> implements ThingsApplyListContract.Model {

    @Inject
    public ThingsApplyListModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }

    @Override
    public Flowable<BaseResult<ThingsClaim>> getMineThingsApplyList() {
        return mBaseServiceManager.getCommonService().getMineThingsApplyList();
    }

    @Override
    public Flowable<BaseResult<Count>> getHandleThingsCount() {
        // A fresh map is built on every call, so the request always carries exactly one entry,
        // get_count set to T, and callers cannot add or change parameters.
        Map<String,String> map = new HashMap<>();
        map.put("get_count","T");
        return mBaseServiceManager.getCommonService().getHandleThingsApplyCount(map);
    }
}
