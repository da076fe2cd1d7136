/*
 * Handles one SignInBehind record in two steps: it loads the record's detail by id and submits an
 * audit decision for it. Both calls forward their arguments to the common service and return its
 * Flowable as is. The record id used to load the detail is presumably the one passed back as
 * requestId when auditing, though nothing here enforces that.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.SignInBehindDetail;
import com.vallador.zw_pt.doubleflyer.mvp.contract.SignInBehindHandleContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

/**
 * Activity-scoped, so the detail load and the audit share the same model inside one component.
 */
@ActivityScope
public class SignInBehindHandleModel extends BaseModel<ServiceManager, CacheManager> implements SignInBehindHandleContract.Model {

    @Inject
    public SignInBehindHandleModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }

    @Override
    public Flowable<BaseResult<SignInBehindDetail>> getSignInBehindDetail( int mId) {
        // mId selects the record, and the detail comes back as a BaseResult wrapping
        // SignInBehindDetail.
        return mBaseServiceManager.getCommonService().getSignInBehindDetail(mId);
    }

    @Override
    public Flowable<BaseResult> auditSignInBehind(int requestId, int status, String remark, int attendance_status) {
        // Returns a raw BaseResult, so callers get only the wrapper and no typed payload. The four
        // values reach the service in the order they arrive, and any check on status or
        // attendance_status is left to the service.
        return mBaseServiceManager.getCommonService().auditSignInBehind(requestId,status,remark,attendance_status);
    }
}
