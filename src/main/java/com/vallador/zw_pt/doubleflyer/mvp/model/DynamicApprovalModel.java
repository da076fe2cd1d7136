/*
 * Serves the dynamic approval fragment's contract with two calls on the common network service: a
 * paged fetch of items awaiting audit, and an audit decision for one item. Both return the
 * service's Flowable as is, leaving subscription and error handling to the caller.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.DynamicAuditList;
import com.vallador.zw_pt.doubleflyer.mvp.contract.DynamicApprovalContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.FragmentScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

@FragmentScope
public class DynamicApprovalModel extends BaseModel<ServiceManager, CacheManager>
        implements DynamicApprovalContract.Model {

    @Inject
    public DynamicApprovalModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }

    @Override
    public Flowable<BaseResult<DynamicAuditList>> getDynamicAudit(int page, int pageSize) {
        // page and pageSize are forwarded unchecked, so their starting value and limits are
        // whatever the service accepts.
        return mBaseServiceManager.getCommonService().getDynamicAudit(page, pageSize);
    }

    @Override
    public Flowable<BaseResult> auditDynamic(int id, int status, String failReason) {
        // status and failReason are forwarded as given, and this model does not tie a reason to
        // any particular status value.
        return mBaseServiceManager.getCommonService().auditDynamic(id, status, failReason);
    }
}
