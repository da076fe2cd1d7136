/*
 * Sends a course remark to the server for the course remark screen. Its one method hands the time
 * string, period id and remark text to the common service and returns the reply as a Flowable.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.CourseRemark;
import com.vallador.zw_pt.doubleflyer.mvp.contract.CourseMessageContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

@ActivityScope
public class CourseMessageModel extends BaseModel<ServiceManager, CacheManager> implements CourseMessageContract.Model {

    @Inject
    public CourseMessageModel(ServiceManager serviceManager, CacheManager cacheManager) {
        super(serviceManager, cacheManager);
    }

    @Override
    public Flowable<BaseResult<CourseRemark>> addCourseRemark(String currentTime, int period_id, String remark) {
        // All three values are passed in the same order and unchanged; nothing is checked here, so
        // empty or null strings reach the service as given.
        return mBaseServiceManager.getCommonService().addCourseRemark(currentTime, period_id, remark);
    }
}
