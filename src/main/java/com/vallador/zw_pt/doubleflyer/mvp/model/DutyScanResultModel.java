/*
 * Passes duty scan requests from the DutyScanResultContract.Model calls to the common network
 * service: a scanned code goes to dutyScan and a remark for a record goes to setDutyReamrk. Both
 * Flowables come back unchanged, so subscribing, threading and errors are the caller's.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.DutyScanResult;
import com.vallador.zw_pt.doubleflyer.mvp.contract.DutyScanResultContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

@ActivityScope
public class DutyScanResultModel extends BaseModel<ServiceManager, CacheManager>
        implements DutyScanResultContract.Model {

    @Inject
    public DutyScanResultModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }

    @Override
    public Flowable<BaseResult<DutyScanResult>> dutyScan(String code) {
        return mBaseServiceManager.getCommonService().dutyScan(code);
    }

    @Override
    public Flowable<BaseResult> submitRemark(String remark, String recordId) {
        // The remark comes first and the record id second, matching the service call. Since both
        // are Strings, swapping them would compile and silently send each value in the other's
        // place.
        return mBaseServiceManager.getCommonService().setDutyReamrk(remark, recordId);
    }
}
