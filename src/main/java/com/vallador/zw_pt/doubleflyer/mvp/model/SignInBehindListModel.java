/*
 * Loads the list of SignInBehind records by calling the common service's no-argument endpoint and
 * returning its Flowable unchanged. The model takes no paging or filter input, so the request is
 * the same on every call.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.SignInBehindList;
import com.vallador.zw_pt.doubleflyer.mvp.contract.SignInBehindListContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

/**
 * Activity-scoped, so a component of that scope keeps a single instance.
 */
@ActivityScope
public class SignInBehindListModel extends BaseModel<ServiceManager, CacheManager> implements SignInBehindListContract.Model {

    @Inject
    public SignInBehindListModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }

    @Override
    public Flowable<BaseResult<SignInBehindList>> getSignInBehindList() {
        // The result comes back as a BaseResult wrapping SignInBehindList, and errors reach the
        // subscriber exactly as the service emits them.
        return mBaseServiceManager.getCommonService().getSignInBehindList();
    }

}
