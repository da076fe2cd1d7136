/*
 * Backs the handling screen for one vacate request. It loads the request detail and sends one of
 * two audit calls. Each method forwards its arguments to the common service and returns the
 * Flowable unchanged.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.JPushVacate;
import com.vallador.zw_pt.doubleflyer.mvp.contract.WaitApproveVacateContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;
import io.reactivex.Flowable;
import javax.inject.Inject;

@ActivityScope
public class WaitApproveVacateModel extends BaseModel<ServiceManager, CacheManager> implements WaitApproveVacateContract.Model {

    @Inject
    public WaitApproveVacateModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }

    @Override
    public Flowable<BaseResult<JPushVacate>> getVacateHandleDetail(int vacateId) {
        return mBaseServiceManager.getCommonService().getVacateHandleDetail(vacateId);
    }

    @Override
    public Flowable<BaseResult> audit(int id, int hostFlag, String reason) {
        // hostFlag goes through as the second argument of auditVacate, and nothing here checks it.
        return mBaseServiceManager.getCommonService().auditVacate(id, hostFlag, reason);
    }

    @Override
    public Flowable<BaseResult> auditChange(int id, int approve, String reason) {
        // Same shape as audit, but it calls auditChangeVacate and passes approve as the second
        // argument.
        return mBaseServiceManager.getCommonService().auditChangeVacate(id, approve, reason);
    }
}
