/*
 * Password-reset model. surePassword forwards a multipart form to the user service's
 * ModifyPassword call, removeCache deletes stored login and class keys from shared preferences,
 * and onDestroy releases the Application reference.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.app.Application;
import android.content.SharedPreferences;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ResetPasswordContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

import okhttp3.MultipartBody;

@ActivityScope
public class ResetPasswordModel extends BaseModel<ServiceManager, CacheManager> implements ResetPasswordContract.Model {

    private Application mApplication;
    private SharedPreferences mSharedPreferences;

    @Inject
    public ResetPasswordModel(ServiceManager baseServiceManager, CacheManager cacheManager, Application mApplication, SharedPreferences sharedPreferences) {
        super(baseServiceManager, cacheManager);
        this.mApplication = mApplication;
        this.mSharedPreferences = sharedPreferences;
    }

    @Override
    public Flowable<BaseResult> surePassword(MultipartBody multipartBody) {
        // The caller builds the multipart body, and it is forwarded unchanged.
        return mBaseServiceManager.getUserService().ModifyPassword(multipartBody);
    }

    @Override
    public void removeCache() {
        // Clears a different key set from ReplacePhoneNextModel.removeToken: it also removes the
        // two all_class_first_class entries but not class_name, and it leaves the cookie jar and
        // common cache untouched.
        mSharedPreferences.edit()
                .remove("token_key")
                .remove("class_id")
                .remove("school_id")
                .remove("read_info_num")
                .remove("class_zone_id")
                .remove("teacher_id")
                .remove("teacher_name")
                .remove("teacher_phone")
                .remove("j_message")
                .remove("all_class_first_class_id")
                .remove("all_class_first_class_name")
                .apply();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mApplication = null;
    }
}
