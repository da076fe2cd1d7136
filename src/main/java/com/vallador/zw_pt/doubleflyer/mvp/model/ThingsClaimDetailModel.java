/*
 * Reads, deletes, undoes and audits a single things claim by relaying each call to the common
 * service reached through the injected service manager. The first three methods are keyed by
 * apply_id, while auditing takes pick_id together with a status and reply text. Every method
 * returns the service's Flowable untouched.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.ThingsClaimDetail;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ThingsClaimDetailContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

@ActivityScope
public class ThingsClaimDetailModel extends BaseModel<ServiceManager, CacheManager> implements ThingsClaimDetailContract.Model {

    @Inject
    public ThingsClaimDetailModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }

    @Override
    public Flowable<BaseResult<ThingsClaimDetail>> getClaimDetail(int apply_id) {
        return mBaseServiceManager.getCommonService().getThingsClaimDetail(apply_id);
    }

    @Override
    public Flowable<BaseResult> deleteThingsClaim(int apply_id) {
        return mBaseServiceManager.getCommonService().deleteThingsClaim(apply_id);
    }

    @Override
    public Flowable<BaseResult> undoThingsClaim(int apply_id) {
        return mBaseServiceManager.getCommonService().undoThingsClaim(apply_id);
    }

    /**
     * status and reply_content go through without validation, so the caller must supply values the
     * service accepts; the id here is pick_id, not apply_id.
     */
    @Override
    public Flowable<BaseResult> auditThingsClaim(int pick_id,int status,String reply_content) {
        return mBaseServiceManager.getCommonService().auditThingsClaim(pick_id,status,reply_content);
    }
}
