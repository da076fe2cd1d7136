/*
 * Activity-scoped model whose only query fetches all head-teacher homework data for one id from
 * the common service. The id passes through unchanged and the service's Flowable is returned as it
 * is, so subscription, threading and error handling belong to the caller.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.WorkHeadTeacher;
import com.vallador.zw_pt.doubleflyer.mvp.contract.WorkHeadTeacherContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

@ActivityScope
public class WorkHeadTeacherModel extends BaseModel<ServiceManager, CacheManager> implements WorkHeadTeacherContract.Model {

    private Application mApplication;

    @Inject
    public WorkHeadTeacherModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager, Application application) {
        super(mBaseServiceManager, mBaseCacheManager);
        this.mApplication = application;
    }

    @Override
    public Flowable<BaseResult<WorkHeadTeacher>> getWorkAll(int id) {
        return mBaseServiceManager.getCommonService().getWorkHeadTeacher(id);
    }

}
