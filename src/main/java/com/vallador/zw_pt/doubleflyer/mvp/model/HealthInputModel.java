/*
 * Activity-scoped model for the health-input screen that forwards requests to the common service
 * and reads the teacher's name from the cache. The form layout, day records (with or without a
 * student id), the health config and data submission all come back as service Flowables.
 * Attachment upload instead returns a Retrofit Call. getTeacherName is the only method that reads
 * cached user data rather than calling the service.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.HealthCollectDay;
import com.vallador.zw_pt.doubleflyer.entry.HealthCollectForm;
import com.vallador.zw_pt.doubleflyer.entry.HealthyConfig;
import com.vallador.zw_pt.doubleflyer.mvp.contract.HealthInputContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

@ActivityScope
public class HealthInputModel extends BaseModel<ServiceManager, CacheManager> implements HealthInputContract.Model {

    @Inject
    public HealthInputModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }

    @Override
    public Flowable<BaseResult<HealthCollectForm>> getHealthCollectForm(String user_type) {
        return mBaseServiceManager.getCommonService().getHealthCollectForm(user_type);
    }

    @Override
    public Flowable<BaseResult<HealthCollectDay>> getHealthCollectByDay(String date) {
        return mBaseServiceManager.getCommonService().getHealthCollectByDay(date);
    }

    /**
     * Same request as the date-only overload, but it also sends stu_id so the service receives the
     * student to look up.
     */
    @Override
    public Flowable<BaseResult<HealthCollectDay>> getHealthCollectByDay(String date, int stu_id) {
        return mBaseServiceManager.getCommonService().getHealthCollectByDay(date,stu_id);
    }


    /**
     * json is an already-built RequestBody, so turning the collected values into it is the
     * caller's job.
     */
    @Override
    public Flowable<BaseResult> submitHealthCollectData(RequestBody json) {
        return mBaseServiceManager.getCommonService().submitHealthCollectData(json);
    }

    /**
     * Follows user, then teacher, then name in the common cache; no request is made.
     */
    @Override
    public String getTeacherName() {
        return mBaseCacheManager.getCommonCache().getUser().getTeacher().getName();
    }

    /**
     * Unlike the other methods, this returns a Retrofit Call, so the caller must execute or
     * enqueue it and read the raw ResponseBody itself.
     */
    @Override
    public Call<ResponseBody> addAttachment(MultipartBody file) {
        return mBaseServiceManager.getCommonService().addAttachment(file);
    }

    @Override
    public Flowable<BaseResult<HealthyConfig>> healthConfig() {
        return mBaseServiceManager.getCommonService().healthConfig();
    }

}
