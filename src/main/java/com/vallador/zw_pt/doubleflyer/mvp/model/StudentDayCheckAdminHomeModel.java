/*
 * Supplies the administrator's student daily-check screen with remote data. Each method forwards
 * to the common service from ServiceManager and returns its Flowable unchanged, and the model
 * stores none of the results. Only getDayCheckList adds logic of its own: it reorders its
 * arguments and adds a fixed category flag.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.medical.DayCheckClass;
import com.vallador.zw_pt.doubleflyer.entry.medical.DayCheckIgnore;
import com.vallador.zw_pt.doubleflyer.entry.medical.DayCheckList;
import com.vallador.zw_pt.doubleflyer.entry.medical.DayCheckStuHistory;
import com.vallador.zw_pt.doubleflyer.entry.medical.DayCheckTimes;
import com.vallador.zw_pt.doubleflyer.mvp.contract.StudentDayCheckAdminHomeContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

@ActivityScope
public class StudentDayCheckAdminHomeModel extends BaseModel<ServiceManager, CacheManager>implements StudentDayCheckAdminHomeContract.Model{
    private Application mApplication;

    @Inject
    public StudentDayCheckAdminHomeModel(ServiceManager baseServiceManager, CacheManager baseCacheManager, Application application) {
        super(baseServiceManager, baseCacheManager);
        mApplication = application;
    }

    @Override
    public Flowable<BaseResult<DayCheckClass>> getDayCheckClassList(int type, String ymd) {
        return mBaseServiceManager.getCommonService().getDayCheckClassList(type,ymd);
    }

    @Override
    public Flowable<BaseResult<DayCheckTimes>> getDayCheckTimes() {
        return mBaseServiceManager.getCommonService().getDayCheckTimes();
    }

    @Override
    public Flowable<BaseResult<DayCheckList>> getDayCheckList(int classId, String ymd, int type) {
        // The parameters arrive as classId, ymd, type, but the service takes type first; for
        // example (4, ymd, 2) is sent as (2, 4, ymd, "F"), with the category always fixed to "F"
        // here.
        return mBaseServiceManager.getCommonService().getDayCheckList(type,classId,ymd,"F");
    }

    @Override
    public Flowable<BaseResult<DayCheckStuHistory>> getDayCheckStuHistory(int stuId,int page,int pageSize) {
        // page and pageSize are passed through without any range check in this model.
        return mBaseServiceManager.getCommonService().getDayCheckStuHistory(stuId,page,pageSize);
    }

    @Override
    public Flowable<BaseResult> dayCheckKeyRemind(int type) {
        return mBaseServiceManager.getCommonService().dayCheckKeyRemind(type);
    }

    @Override
    public Flowable<BaseResult<DayCheckIgnore>> getDayCheckIgnoreClass() {
        return mBaseServiceManager.getCommonService().getDayCheckIgnoreClass();
    }
}
