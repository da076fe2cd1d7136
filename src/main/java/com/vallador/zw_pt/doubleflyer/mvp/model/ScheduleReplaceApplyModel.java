/*
 * Backs the schedule replacement application. It fetches the selectable roles and the course
 * replacement configuration, posts the finished application body, and reads the current teacher's
 * id from the cached user. The three network methods return the common service's Flowables
 * unchanged. The id lookup is a local, synchronous read.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.CourseConfig;
import com.vallador.zw_pt.doubleflyer.entry.RepairApplyObj;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ScheduleReplaceApplyContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class ScheduleReplaceApplyModel extends BaseModel<ServiceManager, CacheManager> implements ScheduleReplaceApplyContract.Model {

    @Inject
    public ScheduleReplaceApplyModel(ServiceManager manager, CacheManager cacheManager) {
        super(manager, cacheManager);
    }

    @Override
    public Flowable<BaseResult> scheduleReplaceApply(RequestBody body) {
        // The request body is forwarded as is, so the caller encodes every field of the
        // application.
        return mBaseServiceManager.getCommonService().scheduleReplaceApply(body);
    }

    @Override
    public int getTeacherId() {
        // This needs a cached user with a teacher record, because the user-to-teacher-to-id chain
        // has no null checks and throws otherwise.
        return mBaseCacheManager.getCommonCache().getUser().getTeacher().getId();
    }

    @Override
    public Flowable<BaseResult<RepairApplyObj>> getRoles() {
        // Takes no arguments, so the roles returned do not depend on the teacher id above.
        return mBaseServiceManager.getCommonService().requestScheduleReplaceRole();
    }

    @Override
    public Flowable<BaseResult<CourseConfig>> getCourseConfig() {
        return mBaseServiceManager.getCommonService().getCourseReplaceConfig();
    }
}
