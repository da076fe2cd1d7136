/*
 * Data layer for the handler's side of an attendance record. It loads the sign-in list for a
 * record, a count of late sign-ins and the handler's view of the record detail from the common web
 * service. The Application is injected and stored next to the managers.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.AttendanceList;
import com.vallador.zw_pt.doubleflyer.entry.Count;
import com.vallador.zw_pt.doubleflyer.entry.SignInList;
import com.vallador.zw_pt.doubleflyer.mvp.contract.AttendanceHandleDetailContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class AttendanceHandleDetailModel extends BaseModel<ServiceManager, CacheManager> implements AttendanceHandleDetailContract.Model {
    private Application mApplication;

    @Inject
    public AttendanceHandleDetailModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager, Application mApplication) {
        super(mBaseServiceManager, mBaseCacheManager);
        this.mApplication = mApplication;
    }

    @Override
    public Flowable<BaseResult<List<SignInList>>> requestSignInList(int id) {
        return mBaseServiceManager.getCommonService().getSignInList(id);
    }

    @Override
    public Flowable<BaseResult<Count>> requestSignInBehindCount() {
        // Takes no caller input and always sends the fixed argument "T", so every caller gets the
        // same query.
        return mBaseServiceManager.getCommonService().getSignInBehind("T");
    }

    @Override
    public Flowable<BaseResult<AttendanceList.DataListBean>> getAttendanceDetail(int id) {
        // Returns AttendanceList.DataListBean from the handle-detail service method, not the
        // AttendanceMine type used on the applicant side.
        return mBaseServiceManager.getCommonService().getAttendanceHandleDetail(id);
    }
}
