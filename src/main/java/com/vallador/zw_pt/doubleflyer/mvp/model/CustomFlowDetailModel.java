/*
 * Wraps the common service calls for one custom flow application: loading its detail by id,
 * deleting it, and submitting an audit decision. Each method forwards its arguments unchanged and
 * returns the service's Flowable without subscribing to it. Threading and error handling are
 * therefore left to the caller.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.ProcedureApplyDetail;
import com.vallador.zw_pt.doubleflyer.mvp.contract.CustomFlowDetailContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

@ActivityScope
public class CustomFlowDetailModel extends BaseModel<ServiceManager, CacheManager> implements CustomFlowDetailContract.Model {
    @Inject
    public CustomFlowDetailModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }

    @Override
    public Flowable<BaseResult<ProcedureApplyDetail>> getProcedureApplyDetail(int id) {
        return mBaseServiceManager.getCommonService().getProcedureApplyDetail(id);
    }

    @Override
    public Flowable<BaseResult> deleteCustomFlowApply(int id) {
        return mBaseServiceManager.getCommonService().deleteCustomFlowApply(id);
    }

    @Override
    public Flowable<BaseResult> auditCustomFlowAppLy(int apply_id, int status, String reply_content, String next_step_auditor_ids) {
        // The arguments keep their order into the service call. The status and auditor id string
        // are passed on without any checks, so their allowed values are set by the service.
        return mBaseServiceManager.getCommonService().auditCustomFlowAppLy(apply_id, status, reply_content,next_step_auditor_ids);
    }
}
