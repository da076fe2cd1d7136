/*
 * Both reads go straight through to their source and keep no local state. getCourse takes the
 * course list from the cached user on every call, with no network request. getTeacherWorkList
 * returns the common service's Flowable as it is, so subscription, threading and error handling
 * belong to the caller.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.Home;
import com.vallador.zw_pt.doubleflyer.entry.WorkCurrent;
import com.vallador.zw_pt.doubleflyer.mvp.contract.WorkFeedBackContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

/**
 * Activity-scoped model: the teacher's courses from the cached user and the current homework from
 * the service.
 */
@ActivityScope
public class WorkFeedBackModel extends BaseModel<ServiceManager, CacheManager> implements WorkFeedBackContract.Model {

    @Inject
    public WorkFeedBackModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }

    @Override
    public List<Home.UserDataBean.CourseInfoListBean> getCourse() {
        return mBaseCacheManager.getCommonCache().getUser().getCourse_info_list();
    }

    @Override
    public Flowable<BaseResult<List<WorkCurrent>>> getTeacherWorkList() {
        return mBaseServiceManager.getCommonService().getTeacherWorkList();
    }
}
