/*
 * Data layer for the leave application screen. It submits a new request, changes an existing one,
 * and loads categories, approval roles and leave configuration from the common web service. The
 * teacher's name comes from SharedPreferences instead of the network. Every service method
 * forwards its argument unchanged and returns the service Flowable, so parsing, threading and
 * error handling stay with the caller.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.content.SharedPreferences;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.LeaveConfig;
import com.vallador.zw_pt.doubleflyer.entry.NewVacate;
import com.vallador.zw_pt.doubleflyer.entry.RepairApplyObj;
import com.vallador.zw_pt.doubleflyer.entry.VacateCategory;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ApplyVacateContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

import okhttp3.MultipartBody;

@ActivityScope
public class ApplyVacateModel extends BaseModel<ServiceManager, CacheManager> implements ApplyVacateContract.Model {
    /**
     * Kept for the model's whole lifetime; this class does not override onDestroy to release it.
     */
    private SharedPreferences mSharePre;

    @Inject
    public ApplyVacateModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager, SharedPreferences mSharePre) {
        super(mBaseServiceManager, mBaseCacheManager);
        this.mSharePre = mSharePre;
    }

    @Override
    public Flowable<BaseResult<NewVacate>> submit(MultipartBody body) {
        return mBaseServiceManager.getCommonService().submitVacate(body);
    }

    @Override
    public Flowable<BaseResult<VacateCategory>> initCategory() {
        return mBaseServiceManager.getCommonService().initVacateCategory();
    }

    @Override
    public String getTeacherName() {
        // Falls back to an empty string when no name is stored, so this method never returns null
        // to callers.
        return mSharePre.getString("teacher_name", "");
    }

    @Override
    public Flowable<BaseResult<RepairApplyObj>> getVacateRoles() {
        return mBaseServiceManager.getCommonService().requestVacateRole();
    }

    @Override
    public Flowable<BaseResult> changeVacate(MultipartBody body) {
        return mBaseServiceManager.getCommonService().changeVacate(body);
    }

    @Override
    public Flowable<BaseResult<LeaveConfig>> leaveConfig() {
        return mBaseServiceManager.getCommonService().leaveConfig();
    }
}
