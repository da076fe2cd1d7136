/*
 * Backs the repair application screen. It reads the teacher's name and phone from
 * SharedPreferences synchronously, and forwards the submit, role, authority config and repair type
 * requests to the common service as Flowables. SharedPreferences arrives through the constructor,
 * so it is set before any method can be called.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.content.SharedPreferences;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.AuthorityConfig;
import com.vallador.zw_pt.doubleflyer.entry.NewRepair;
import com.vallador.zw_pt.doubleflyer.entry.RepairApplyObj;
import com.vallador.zw_pt.doubleflyer.entry.RepairTypeList;
import com.vallador.zw_pt.doubleflyer.mvp.contract.RepairApplyContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

import okhttp3.MultipartBody;

/**
 * 对应acitivity的Model层  服务调用
 */
@ActivityScope
public class RepairApplyModel extends BaseModel<ServiceManager, CacheManager> implements RepairApplyContract.Model {

    private SharedPreferences mSharePre;
    @Inject
    public RepairApplyModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager, SharedPreferences mSharePre) {
        super(mBaseServiceManager, mBaseCacheManager);
        this.mSharePre=mSharePre;
    }

    @Override
    public String getTeacherPhone() {
        // Returns an empty string when no phone is stored, so callers cannot tell a missing value
        // from an empty one.
        return mSharePre.getString("teacher_phone","");
    }

    @Override
    public Flowable<BaseResult<NewRepair>> submitApply(MultipartBody build) {
        // The multipart body is sent exactly as the caller built it; nothing is added here.
        return mBaseServiceManager.getCommonService().newRepair(build);
    }

    @Override
    public String getTeacherName() {
        return mSharePre.getString("teacher_name","");
    }

    @Override
    public Flowable<BaseResult<RepairApplyObj>> requestRole() {
        return mBaseServiceManager.getCommonService().requestRepairRole();
    }

    @Override
    public Flowable<BaseResult<AuthorityConfig>> requestAuthorityConfig() {
        // Requests the authority configuration with the fixed key repair, so the result covers
        // only this feature.
        return mBaseServiceManager.getCommonService().requestAuthorityConfig("repair");
    }

    @Override
    public Flowable<BaseResult<RepairTypeList>> repairTypeList() {
        return mBaseServiceManager.getCommonService().repairTypeList();
    }


}
