/*
 * Account model for the phone-change step. Through the user service it checks the old number,
 * requests an SMS code for the new one, submits the change and logs out. removeToken wipes stored
 * login state from shared preferences, the cookie jar and the common cache, which is why the model
 * also takes the Application and SharedPreferences.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.app.Application;
import android.content.SharedPreferences;

import com.vallador.zw_pt.doubleflyer.application.MyApp;
import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.SmsCode;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ReplacePhoneNextContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

@ActivityScope
public class ReplacePhoneNextModel extends BaseModel<ServiceManager, CacheManager> implements ReplacePhoneNextContract.Model {

    private Application mApplication;
    private SharedPreferences mSharePre;
    @Inject
    public ReplacePhoneNextModel(ServiceManager baseServiceManager, CacheManager cacheManager, Application mApplication, SharedPreferences mSharedPreferences) {
        super(baseServiceManager, cacheManager);
        this.mApplication = mApplication;
        this.mSharePre = mSharedPreferences;
    }

    @Override
    public Flowable<BaseResult> checkPhoneOnline(String oldPhone) {
        return mBaseServiceManager.getUserService().checkPhoneOnline(oldPhone);
    }

    @Override
    public Flowable<BaseResult<SmsCode>> requestSmsCode(String newPhone) {
        // The fixed value "change_phone" is sent with the new number in the code request.
        return mBaseServiceManager.getUserService().smsCode(newPhone, "change_phone");
    }

    @Override
    public Flowable<BaseResult> replacePhone(String newPhone, String smsCode) {
        // The service takes the SMS code first and the new phone second, so the arguments are
        // swapped relative to this method's own parameter order.
        return mBaseServiceManager.getUserService().replacePhone(smsCode, newPhone);
    }

    @Override
    public Flowable<BaseResult> logout() {
        return mBaseServiceManager.getUserService().logout();
    }

    @Override
    public void removeToken() {
        // All keys are removed in one editor and committed with apply(), which updates the
        // in-memory preferences at once and writes to disk in the background.
        mSharePre.edit()
                .remove("token_key")
                .remove("school_id")
                .remove("class_id")
                .remove("class_zone_id")
                .remove("teacher_id")
                .remove("read_info_num")
                .remove("teacher_name")
                .remove("teacher_phone")
                .remove("j_message")
                .remove("class_name")
                .apply();
        ((MyApp)mApplication).getCookieJar().clear();
        // The cast just above requires the injected Application to be MyApp, or it throws
        // ClassCastException. The common cache's setClassNull runs last.
        mBaseCacheManager.getCommonCache().setClassNull();
    }
}
