/*
 * Model for listing the students of a class within an elective task and for assigning a course on
 * their behalf. Its three methods are thin pass-throughs to the common service from
 * ServiceManager. None of them add threading or error handling. Each returns the service's
 * Flowable directly, and the caller subscribes and handles results.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.ElectiveStuCourses;
import com.vallador.zw_pt.doubleflyer.entry.Student;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ElectiveClassStuContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

@ActivityScope
public class ElectiveClassStuModel extends BaseModel<ServiceManager, CacheManager> implements ElectiveClassStuContract.Model {

    @Inject
    public ElectiveClassStuModel(ServiceManager serviceManager, CacheManager cacheManager) {
        super(serviceManager, cacheManager);
    }

    @Override
    public Flowable<BaseResult<Student>> getStudentsInClass(int taskId, int classId) {
        // Maps onto the service's getStudentCourse call, passing taskId first and classId second;
        // swapping them would query the wrong record silently.
        return mBaseServiceManager.getCommonService().getStudentCourse(taskId, classId);
    }

    @Override
    public Flowable<BaseResult<ElectiveStuCourses>> getTeacherElectiveCourse(int taskId, int classId) {
        // Uses the same taskId and classId pair as the student lookup but returns courses grouped
        // as ElectiveStuCourses.
        return mBaseServiceManager.getCommonService().getTeacherElectiveCourse(taskId, classId);
    }

    @Override
    public Flowable<BaseResult> choosePreCourse(int id, int taskId, int courseId) {
        // Returns a BaseResult without a type argument, so callers get no typed payload, only what
        // the raw result exposes.
        return mBaseServiceManager.getCommonService().choosePreCourse(id, taskId, courseId);
    }

}
