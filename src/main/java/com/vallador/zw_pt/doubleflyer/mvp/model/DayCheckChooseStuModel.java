/*
 * Supplies the day-check student picker with network data: the members of a class by id, one
 * student's details by id, and the whole school's student list. The model keeps no state of its
 * own. Each method forwards to the common service of the service manager and returns that Flowable
 * unchanged, so subscribing, threading and error handling stay with the caller.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.MineClass;
import com.vallador.zw_pt.doubleflyer.entry.SchoolStudent;
import com.vallador.zw_pt.doubleflyer.entry.student.StudentInfoBean;
import com.vallador.zw_pt.doubleflyer.mvp.contract.DayCheckChooseStuContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

@ActivityScope
public class DayCheckChooseStuModel extends BaseModel<ServiceManager,CacheManager> implements DayCheckChooseStuContract.Model {

    /**
     * Both collaborators go straight to BaseModel. The request methods below read the service
     * manager back through the inherited mBaseServiceManager field.
     */
    @Inject
    public DayCheckChooseStuModel(ServiceManager mServiceManager, CacheManager mCacheManager) {
        super(mServiceManager, mCacheManager);
    }

    @Override
    public Flowable<BaseResult<MineClass>> getClassPeople(int id) {
        return mBaseServiceManager.getCommonService().getMineClassList(id);
    }

    @Override
    public Flowable<BaseResult<StudentInfoBean>> getStudentInfo(int id) {
        return mBaseServiceManager.getCommonService().getStudentInfo(id);
    }
    @Override
    public Flowable<BaseResult<SchoolStudent>> getSchoolPeople() {
        return mBaseServiceManager.getCommonService().getSchoolPeople();
    }
}
