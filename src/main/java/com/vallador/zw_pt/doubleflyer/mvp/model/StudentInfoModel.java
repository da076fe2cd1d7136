/*
 * Data layer for a screen that shows, adds, edits and deletes a student's record. Each method
 * passes its arguments unchanged to the common service from the inherited service manager and
 * returns that Flowable, so no request runs until the caller subscribes. The cache manager goes to
 * the base class and is not read here.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.StudentExtraFiled;
import com.vallador.zw_pt.doubleflyer.entry.student.StudentInfoBean;
import com.vallador.zw_pt.doubleflyer.mvp.contract.StudentInfoContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

/**
 * The activity scope lets one instance be shared by everything injected from the same activity
 * component.
 */
@ActivityScope
public class StudentInfoModel extends BaseModel<ServiceManager, CacheManager> implements StudentInfoContract.Model {

    @Inject
    public StudentInfoModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }

    @Override
    public Flowable<BaseResult<StudentExtraFiled>> getStudentExtraFieldList() {
        return mBaseServiceManager.getCommonService().getStudentExtraFieldList();
    }

    @Override
    public Flowable<BaseResult<StudentInfoBean>> getStudentInfo(int id) {
        return mBaseServiceManager.getCommonService().getStudentInfo(id);
    }

    @Override
    public Flowable<BaseResult> addStudentInfo(Map<String, String> studentInfo) {
        return mBaseServiceManager.getCommonService().addStudentInfo(studentInfo);
    }

    @Override
    public Flowable<BaseResult> editStudentInfo(Map<String, String> studentInfo) {
        return mBaseServiceManager.getCommonService().editStudentInfo(studentInfo);
    }

    @Override
    public Flowable<BaseResult> deleteStudent(String stu_id) {
        // The student id is a String here, while getStudentInfo takes an int.
        return mBaseServiceManager.getCommonService().deleteStudent(stu_id);
    }
}
