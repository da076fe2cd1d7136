/*
 * Data layer for the feedback screen. It sends a multipart feedback form to the common web service
 * and reads the teacher's phone number from the cached user. The cache is read only when
 * SharedPreferences holds a non-empty login token. The preferences reference is dropped in
 * onDestroy.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.mvp.contract.AppFeedbackNewContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

import okhttp3.MultipartBody;

@ActivityScope
public class AppFeedbackNewModel extends BaseModel<ServiceManager, CacheManager> implements AppFeedbackNewContract.Model {
    /**
     * Injected preferences; this is set to null in onDestroy, so getUserPhone must not be called
     * after the model is destroyed.
     */
    private SharedPreferences mSharedPreferences;

    @Inject
    public AppFeedbackNewModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager, SharedPreferences mSharedPreferences) {
        super(mBaseServiceManager, mBaseCacheManager);
        this.mSharedPreferences = mSharedPreferences;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mSharedPreferences = null;
    }

    @Override
    public Flowable<BaseResult> submitFeedback(MultipartBody body) {
        return mBaseServiceManager.getCommonService().submitFeedback(body);
    }

    @Override
    public String getUserPhone() {
        // A missing key falls back to the empty default, so a logged-out user gets null without
        // any cache access.
        String userToken = mSharedPreferences.getString("token_key", "");
        if (!TextUtils.isEmpty(userToken)) {
            return mBaseCacheManager.getCommonCache().getUser().getTeacher().getPhone();
        }
        return null;
    }
}
