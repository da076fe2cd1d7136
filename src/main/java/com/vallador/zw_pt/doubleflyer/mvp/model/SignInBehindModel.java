/*
 * Gives the sign-in screens their network calls. Each method passes the caller's multipart body
 * straight to the common service from the injected ServiceManager and returns that Flowable
 * untouched, so subscribing, threading and error handling stay with the caller. Nothing is cached
 * between calls.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.SignInBehind;
import com.vallador.zw_pt.doubleflyer.mvp.contract.SignInBehindContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

import okhttp3.MultipartBody;

@ActivityScope
public class SignInBehindModel extends BaseModel<ServiceManager,CacheManager>  implements SignInBehindContract.Model {
    private Application mApplication;

    @Inject
    public SignInBehindModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager, Application mApplication) {
        // The base class keeps both managers, and the methods below read the service manager from
        // it as mBaseServiceManager.
        super(mBaseServiceManager, mBaseCacheManager);
        this.mApplication = mApplication;
    }

    @Override
    public Flowable<BaseResult<SignInBehind>> submitSignIn(MultipartBody body) {
        return mBaseServiceManager.getCommonService().applySignIn(body);
    }

    @Override
    public Flowable<BaseResult<SignInBehind>> editApplySignIn(MultipartBody body) {
        return mBaseServiceManager.getCommonService().editApplySignIn(body);
    }

    @Override
    public Flowable<BaseResult> attendanceSupplement(MultipartBody body) {
        return mBaseServiceManager.getCommonService().attendanceSupplement(body);
    }
}
