/*
 * Model that loads students on leave for a timetable entry on a given date. It serves two sources:
 * ordinary class sessions and elective sessions. Both methods take identical arguments and return
 * LeaveDataList. They differ only in which service endpoint they hit, and each returns that
 * endpoint's Flowable unchanged.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.LeaveDataList;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ElectiveCourseLeaveStuContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

@ActivityScope
public class ElectiveCourseLeaveStuModel extends BaseModel<ServiceManager, CacheManager> implements ElectiveCourseLeaveStuContract.Model {

    @Inject
    public ElectiveCourseLeaveStuModel(ServiceManager serviceManager, CacheManager cacheManager) {
        super(serviceManager, cacheManager);
    }

    @Override
    public Flowable<BaseResult<LeaveDataList>> getClassLeaveStu(int timetableId, String courseDate, int id) {
        // courseDate is a String passed straight through, so its format is not validated here and
        // must match what the service expects.
        return mBaseServiceManager.getCommonService().getClassLeaveStu(timetableId, courseDate, id);
    }

    @Override
    public Flowable<BaseResult<LeaveDataList>> getElectiveLeaveStu(int timetableId, String courseDate, int id) {
        // Same three arguments as the class variant; picking the wrong method queries the other
        // kind of session.
        return mBaseServiceManager.getCommonService().getElectiveLeaveStu(timetableId, courseDate, id);
    }

}
