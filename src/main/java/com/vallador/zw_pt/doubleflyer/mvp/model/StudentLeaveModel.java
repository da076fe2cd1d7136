/*
 * Reads a student's leave records and the number of unhandled leave requests in a class. Each
 * method forwards its arguments to the common service and returns the resulting Flowable, which
 * runs only once subscribed. The constructor also takes a SharedPreferences besides the two
 * managers.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.content.SharedPreferences;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.StudentLeave;
import com.vallador.zw_pt.doubleflyer.mvp.contract.IStudentLeaveContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

@ActivityScope
public class StudentLeaveModel extends BaseModel<ServiceManager, CacheManager> implements IStudentLeaveContract.IModel {

    /**
     * Preferences store injected along with the managers and held for the model's lifetime.
     */
    private SharedPreferences mSharePre;

    @Inject
    public StudentLeaveModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager,SharedPreferences mSharePre) {
        super(mBaseServiceManager, mBaseCacheManager);
        this.mSharePre = mSharePre;
    }

    /**
     * state and is_api pass straight through to getStuAskLeavel, and no range is checked here.
     */
    @Override
    public Flowable<BaseResult<StudentLeave>> getHandled(int stu_id, int state, int is_api) {
        return mBaseServiceManager.getCommonService().getStuAskLeavel(stu_id,state,is_api);
    }

    /**
     * The count arrives as an Integer wrapped in BaseResult, not as a list.
     */
    @Override
    public Flowable<BaseResult<Integer>> getUnhandledCount(int classId) {
        return mBaseServiceManager.getCommonService().getUnhandledCount(classId);
    }
}
