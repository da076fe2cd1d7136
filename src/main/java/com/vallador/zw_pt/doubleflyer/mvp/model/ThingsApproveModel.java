/*
 * Pages through things approval lists and submits batch audits, forwarding each request to the
 * common service held by the injected service manager. Each method returns that service's Flowable
 * without change.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.ThingsHistory;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ThingsApproveContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class ThingsApproveModel extends BaseModel<ServiceManager, CacheManager> implements ThingsApproveContract.Model {

    @Inject
    public ThingsApproveModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }

    /**
     * offset, limit and type are forwarded untouched, so the caller computes the paging values; no
     * bounds or null check happens here.
     */
    @Override
    public Flowable<BaseResult<ThingsHistory>> getThingsApproveList(int offset, int limit, String type) {
        return mBaseServiceManager.getCommonService().getThingsApproveList(offset,limit,type);
    }

    @Override
    public Flowable<BaseResult<ThingsHistory>> getThingsApplyApproveList(int offset, int limit) {
        return mBaseServiceManager.getCommonService().getThingsApplyApproveList(offset,limit);
    }

    /**
     * The request body must be fully built by the caller; this method neither reads nor alters it.
     */
    @Override
    public Flowable<BaseResult> auditThingsBatchClaim(RequestBody body) {
        return mBaseServiceManager.getCommonService().auditThingsBatchClaim(body);
    }
}
