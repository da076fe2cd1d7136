/*
 * Loads a class schedule for a fragment-scoped course view. The class id goes to the common
 * service, and the Schedule reply comes back as a Flowable.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.Schedule;
import com.vallador.zw_pt.doubleflyer.mvp.contract.CourseContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.FragmentScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

@FragmentScope
public class CourseModel extends BaseModel<ServiceManager, CacheManager> implements CourseContract.Model {

    @Inject
    public CourseModel(ServiceManager serviceManager, CacheManager cacheManager) {
        super(serviceManager, cacheManager);
    }

    @Override
    public Flowable<BaseResult<Schedule>> getCourse(int classId) {
        // The class id is forwarded unchanged to getSchedule, with no check here for zero or
        // negative values.
        return mBaseServiceManager.getCommonService().getSchedule(classId);
    }
}
