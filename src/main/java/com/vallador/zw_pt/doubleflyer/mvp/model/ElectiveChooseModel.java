/*
 * Model for the elective course choosing screen. Each method forwards its arguments unchanged to
 * the common service from the injected ServiceManager and returns that Flowable as is, adding no
 * threading, mapping or error handling. The class keeps no state of its own beyond what BaseModel
 * holds.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.Courses;
import com.vallador.zw_pt.doubleflyer.entry.ElectiveStuCourse;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ElectiveChooseContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class ElectiveChooseModel extends BaseModel<ServiceManager, CacheManager> implements ElectiveChooseContract.Model {

    @Inject
    public ElectiveChooseModel(ServiceManager serviceManager, CacheManager cacheManager) {
        super(serviceManager, cacheManager);
    }

    @Override
    public Flowable<BaseResult<ElectiveStuCourse>> chooseIndex(int stuId, int taskId) {
        // Asks for the course list of one student within one task; both ids pass through with no
        // range check.
        return mBaseServiceManager.getCommonService().courseList(stuId, taskId);
    }

    @Override
    public Flowable<BaseResult<Courses>> choose(int stuId, int taskId, int courseId) {
        // choose and cancel both yield BaseResult<Courses>, but choose sends three plain ids while
        // cancel sends a caller-built body.
        return mBaseServiceManager.getCommonService().chooseCourse(stuId, taskId, courseId);
    }

    @Override
    public Flowable<BaseResult<Courses>> cancel(RequestBody requestBody) {
        // The body is passed through untouched, so its fields and encoding are set entirely by the
        // caller.
        return mBaseServiceManager.getCommonService().cancelCourse(requestBody);
    }

}
