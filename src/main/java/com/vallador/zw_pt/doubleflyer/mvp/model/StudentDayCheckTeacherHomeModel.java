/*
 * Serves the class teacher's student daily-check screen. Most methods forward to the common
 * service and return its Flowable: check times, lists, state and remark updates, remark removal
 * and student history. Two methods read the in-memory common cache instead of the network:
 * getHeadTeacherClass returns the cached head-teacher classes, and isAdmin scans the cached user's
 * admin functions. Unlike the admin model, getDayCheckList keeps the service's argument order and
 * passes the caller's category through rather than a fixed flag.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.model.AllClass;
import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.Home;
import com.vallador.zw_pt.doubleflyer.entry.medical.DayCheckIgnore;
import com.vallador.zw_pt.doubleflyer.entry.medical.DayCheckList;
import com.vallador.zw_pt.doubleflyer.entry.medical.DayCheckRemark;
import com.vallador.zw_pt.doubleflyer.entry.medical.DayCheckStuHistory;
import com.vallador.zw_pt.doubleflyer.entry.medical.DayCheckTimes;
import com.vallador.zw_pt.doubleflyer.mvp.contract.StudentDayCheckTeacherHomeContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class StudentDayCheckTeacherHomeModel extends BaseModel<ServiceManager, CacheManager> implements StudentDayCheckTeacherHomeContract.Model {
    private Application mApplication;

    @Inject
    public StudentDayCheckTeacherHomeModel(ServiceManager baseServiceManager, CacheManager baseCacheManager, Application application) {
        super(baseServiceManager, baseCacheManager);
        mApplication = application;
    }

    @Override
    public Flowable<BaseResult<DayCheckTimes>> getDayCheckTimes() {
        return mBaseServiceManager.getCommonService().getDayCheckTimes();
    }

    @Override
    public Flowable<BaseResult<DayCheckList>> getDayCheckList(int type, int classId, String ymd, String category) {
        return mBaseServiceManager.getCommonService().getDayCheckList(type,classId,ymd,category);
    }

    @Override
    public Flowable<BaseResult> setDayCheckStuState(int type, int classId, String json) {
        // The json string is sent exactly as given; this model neither builds nor checks it.
        return mBaseServiceManager.getCommonService().setDayCheckStuState(type,classId,json);
    }

    @Override
    public Flowable<BaseResult<DayCheckRemark>> getDayCheckRemarks() {
        return mBaseServiceManager.getCommonService().getDayCheckRemarks();
    }

    @Override
    public List<AllClass> getHeadTeacherClass() {
        // Served from the cache without a request, so it returns whatever list was stored there
        // earlier.
        return mBaseCacheManager.getCommonCache().getHeaderClass();
    }

    @Override
    public Flowable<BaseResult> setDayCheckStuRemark(int type, int classId, String json) {
        return mBaseServiceManager.getCommonService().setDayCheckStuRemark(type,classId,json);
    }

    @Override
    public Flowable<BaseResult<DayCheckStuHistory>> getDayCheckStuHistory(int stuId,int page,int pageSize) {
        return mBaseServiceManager.getCommonService().getDayCheckStuHistory(stuId,page,pageSize);
    }

    @Override
    public Flowable<BaseResult> removeDayCheckRemark(int type,int id) {
        return mBaseServiceManager.getCommonService().removeDayCheckRemark(type,id);
    }

    @Override
    public Flowable<BaseResult> removeDayCheckTempRemark(int type,int id) {
        // Same argument handling as removeDayCheckRemark, but it goes to a different service
        // endpoint.
        return mBaseServiceManager.getCommonService().removeDayCheckTempRemark(type,id);
    }

    @Override
    public boolean isAdmin() {
        //管理功能列表中含 id 为 167 的功能即视为管理员
        boolean isAdmin = false;
        // The loop expects a user already cached with a non-null admin function list, because
        // neither one is checked before it runs.
        Home.UserDataBean userDataBean = mBaseCacheManager.getCommonCache().getUser();
        for (Home.UserDataBean.AdminFunctionListBean adminFunctionListBean : userDataBean.getAdmin_function_list()) {
            if(adminFunctionListBean.getId() == 167) {
                isAdmin = true;
                // The scan stops at the first match; with no match, or with an empty list, the
                // result stays false.
                break;
            }
        }
        return isAdmin;
    }

    @Override
    public Flowable<BaseResult<DayCheckIgnore>> getDayCheckIgnoreClass() {
        return mBaseServiceManager.getCommonService().getDayCheckIgnoreClass();
    }
}
