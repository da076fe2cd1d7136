/*
 * Requests an SMS code for the forgot password contract through the user service of the inherited
 * service manager. It also keeps the injected Application and drops that reference in onDestroy
 * once BaseModel's cleanup has run; the class has activity scope.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.SmsCode;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ForgotPasswordContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

@ActivityScope
public class ForgotPasswordModel extends BaseModel<ServiceManager, CacheManager> implements ForgotPasswordContract.Model {

    private Application mApplication;

    @Inject
    public ForgotPasswordModel(ServiceManager baseServiceManager, CacheManager baseCacheManager, Application mApplication) {
        super(baseServiceManager, baseCacheManager);
        this.mApplication = mApplication;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mApplication = null;
    }


    /**
     * The second argument is always the literal reset_password, and the phone number is passed on
     * without checks.
     */
    @Override
    public Flowable<BaseResult<SmsCode>> getCode(String phone) {
        return mBaseServiceManager.getUserService().smsCode(phone, "reset_password");
    }
}
