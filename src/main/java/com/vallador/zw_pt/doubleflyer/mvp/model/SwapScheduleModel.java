/*
 * Implements SwapScheduleContract.Model as a thin layer over the shared network service and the
 * injected SharedPreferences. Each request method returns the Flowable from the common service
 * without subscribing, so nothing is sent until the caller subscribes. getTeacherId reads the
 * stored teacher id straight from preferences and makes no network call.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.content.SharedPreferences;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.CourseConfig;
import com.vallador.zw_pt.doubleflyer.entry.RepairApplyObj;
import com.vallador.zw_pt.doubleflyer.mvp.contract.SwapScheduleContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

import okhttp3.MultipartBody;

@ActivityScope
public class SwapScheduleModel extends BaseModel<ServiceManager, CacheManager> implements SwapScheduleContract.Model {
    /**
     * Injected preferences store; within this class only getTeacherId reads from it.
     */
    private SharedPreferences mShare;

    @Inject
    public SwapScheduleModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager, SharedPreferences mShare) {
        super(mBaseServiceManager, mBaseCacheManager);
        this.mShare = mShare;
    }

    @Override
    public int getTeacherId() {
        // Returns -1 when no "teacher_id" entry has been stored, so callers must treat -1 as
        // meaning no known teacher.
        return mShare.getInt("teacher_id", -1);
    }

    @Override
    public Flowable<BaseResult> swapSchedule(MultipartBody body) {
        return mBaseServiceManager.getCommonService().swapSchedule(body);
    }

    @Override
    public Flowable<BaseResult<RepairApplyObj>> getRoles() {
        return mBaseServiceManager.getCommonService().requestScheduleRole();
    }

    @Override
    public Flowable<BaseResult<CourseConfig>> getCourseConfig() {
        return mBaseServiceManager.getCommonService().getCourseExchangeConfig();
    }
}
