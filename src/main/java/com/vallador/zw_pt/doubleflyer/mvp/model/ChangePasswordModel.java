/*
 * Sends a password change to the user service and clears a fixed set of stored session and class
 * keys from SharedPreferences. The managers are handed to BaseModel, whose mBaseServiceManager the
 * request uses. The preferences are kept in mSharePre for the clearing step. The two methods do
 * not depend on each other, so the caller chooses when to clear.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.app.Application;
import android.content.SharedPreferences;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ChangePasswordContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

@ActivityScope
public class ChangePasswordModel extends BaseModel<ServiceManager, CacheManager> implements ChangePasswordContract.Model {
    private Application mApplication;
    private SharedPreferences mSharePre;

    @Inject
    public ChangePasswordModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager, Application application, SharedPreferences sharedPreferences) {
        super(mBaseServiceManager, mBaseCacheManager);
        this.mApplication = application;
        this.mSharePre = sharedPreferences;
    }

    /**
     * Passes both strings through unchanged and returns the user service's Flowable as is, with no
     * checks or threading added here.
     */
    @Override
    public Flowable<BaseResult> changePassword(String old_pwd, String new_pwd) {
        return mBaseServiceManager.getUserService().changePassword(old_pwd, new_pwd);
    }

    @Override
    public void removeCache() {
        // All twelve keys are removed in one editor batch, and keys that are absent are skipped.
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // read right after sees them gone.
        mSharePre.edit()
                .remove("token_key")
                .remove("read_info_num")
                .remove("class_id")
                .remove("school_id")
                .remove("class_zone_id")
                .remove("teacher_id")
                .remove("teacher_name")
                .remove("teacher_phone")
                .remove("j_message")
                .remove("class_name")
                .remove("all_class_first_class_id")
                .remove("all_class_first_class_name")
                .apply();
    }
}
