/*
 * Fetches, deletes and audits a single things-apply record by forwarding each call, keyed by
 * apply_id, to the common service obtained from the injected service manager. Every method returns
 * the service's Flowable as is, so subscribing, threading and error handling are left to the
 * caller.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.ThingsApplyDetail;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ThingsApplyDetailContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

@ActivityScope
public class ThingsApplyDetailModel extends BaseModel<ServiceManager, CacheManager> implements ThingsApplyDetailContract.Model {

    /**
     * Dagger calls this constructor with both managers, and it hands them to the superclass, whose
     * mBaseServiceManager field the methods below read.
     */
    @Inject
    public ThingsApplyDetailModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }

    @Override
    public Flowable<BaseResult<ThingsApplyDetail>> getApplyDetail(int apply_id) {
        return mBaseServiceManager.getCommonService().getThingsApplyDetail(apply_id);
    }

    @Override
    public Flowable<BaseResult> deleteThingsApply(int apply_id) {
        return mBaseServiceManager.getCommonService().deleteThingsApply(apply_id);
    }

    @Override
    public Flowable<BaseResult> auditThingsApply(int apply_id,int status,String reply_content) {
        return mBaseServiceManager.getCommonService().auditThingsApply(apply_id,status,reply_content);
    }
}
