/*
 * Model for the students enrolled in an elective course within a task, with a way to cancel an
 * enrolment. Both methods delegate to the common service from ServiceManager and return its
 * Flowable without transformation. Cancelling takes a caller-built request body rather than ids.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.ElectiveCourseStu;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ElectiveStudentsContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class ElectiveStudentsModel extends BaseModel<ServiceManager, CacheManager> implements ElectiveStudentsContract.Model {

    @Inject
    public ElectiveStudentsModel(ServiceManager serviceManager, CacheManager cacheManager) {
        super(serviceManager, cacheManager);
    }

    @Override
    public Flowable<BaseResult<List<ElectiveCourseStu>>> getCourseStu(int taskId, int courseId) {
        // Sends taskId then courseId; the list comes back wrapped in a single BaseResult.
        return mBaseServiceManager.getCommonService().getCourseStu(taskId, courseId);
    }

    @Override
    public Flowable<BaseResult> cancelCourse(RequestBody requestBody) {
        // Maps cancelCourse onto the service's cancelPreCourse, not cancelCourse, and returns an
        // untyped BaseResult.
        return mBaseServiceManager.getCommonService().cancelPreCourse(requestBody);
    }

}
