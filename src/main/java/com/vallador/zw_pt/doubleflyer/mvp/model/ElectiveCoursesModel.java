/*
 * Model for the elective courses list. It mixes one network call with two reads from the cached
 * user. getElectiveCourses goes through the common service. getTeacherId and isHeadTeacher read
 * the CacheManager's common cache, so they reflect whatever user was stored there last.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.ElectiveCourse;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ElectiveCoursesContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ElectiveCoursesModel extends BaseModel<ServiceManager, CacheManager> implements ElectiveCoursesContract.Model {

    @Inject
    public ElectiveCoursesModel(ServiceManager serviceManager, CacheManager cacheManager) {
        super(serviceManager, cacheManager);
    }

    @Override
    public Flowable<BaseResult<List<ElectiveCourse>>> getElectiveCourses(int id) {
        // The id is forwarded as is; whether it is a teacher id is decided by the caller.
        return mBaseServiceManager.getCommonService().getElectiveCourses(id);
    }

    @Override
    public int getTeacherId() {
        // Each link in the chain is dereferenced without a check, so a missing cached user or
        // teacher fails here instead of returning a default.
        return mBaseCacheManager.getCommonCache().getUser().getTeacher().getId();
    }

    @Override
    public boolean isHeadTeacher() {
        // True when the head-teacher class id list has at least one entry: size 2 gives true, size
        // 0 gives false.
        return mBaseCacheManager.getCommonCache().getUser().getHead_teacher_class_id_list().size() > 0;
    }

}
