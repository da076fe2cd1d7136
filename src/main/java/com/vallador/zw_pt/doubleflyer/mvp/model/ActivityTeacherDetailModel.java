/*
 * Forwards the teacher-activity detail screen's calls to the common service: load an activity's
 * detail, sign up with or without item ids, and cancel a sign-up. Each method returns the
 * service's Flowable without mapping, retrying or handling errors, so the subscriber deals with
 * the outcome. The cache manager is not read here.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.teacherac.TeacherActivityDetail;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ActivityTeacherDetailContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

@ActivityScope
public class ActivityTeacherDetailModel extends BaseModel<ServiceManager, CacheManager> implements ActivityTeacherDetailContract.Model{
    @Inject
    public ActivityTeacherDetailModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }

    @Override
    public Flowable<BaseResult<TeacherActivityDetail>> teacherActivityDetail(int activityId) {
        // The activityId is passed through unchanged; no range or existence check happens before
        // the request.
        return mBaseServiceManager.getCommonService().getActivityTeacherDetail(activityId);
    }

    /**
     * Sign-up by activity id alone, with no item selection sent.
     */
    @Override
    public Flowable<BaseResult> teacherActivitySignUp(int activityId) {
        return mBaseServiceManager.getCommonService().teacherActivitySignUp(activityId);
    }

    /**
     * itemIds is sent exactly as the caller built it, so its format must match what the service's
     * two-argument teacherActivitySignUp expects.
     */
    @Override
    public Flowable<BaseResult> teacherActivitySignUp(int activityId, String itemIds) {
        return mBaseServiceManager.getCommonService().teacherActivitySignUp(activityId,itemIds);
    }

    /**
     * Reverses a sign-up made for the same activityId by either teacherActivitySignUp overload.
     */
    @Override
    public Flowable<BaseResult> cancelTeacherActivitySignUp(int activityId) {
        return mBaseServiceManager.getCommonService().cancelTeacherActivitySignUp(activityId);
    }
}
