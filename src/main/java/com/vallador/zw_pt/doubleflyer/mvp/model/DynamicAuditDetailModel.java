/*
 * Backs the audit view of a single dynamic: getDynamicDetail fetches it by id and auditDynamic
 * posts a decision, both through the common network service. The Flowables come back untouched, so
 * the caller subscribes and handles errors.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.DynamicDetail;
import com.vallador.zw_pt.doubleflyer.mvp.contract.DynamicAuditDetailContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

@ActivityScope
public class DynamicAuditDetailModel extends BaseModel<ServiceManager, CacheManager>
        implements DynamicAuditDetailContract.Model {

    @Inject
    public DynamicAuditDetailModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }

    @Override
    public Flowable<BaseResult<DynamicDetail>> getDynamicDetail(int id) {
        return mBaseServiceManager.getCommonService().getDynamicDetail(id);
    }

    @Override
    public Flowable<BaseResult> auditDynamic(int id, int status, String failReason) {
        // This uses the same service call and argument order as DynamicApprovalModel, so the list
        // and the detail view post audit decisions the same way.
        return mBaseServiceManager.getCommonService().auditDynamic(id, status, failReason);
    }
}
