/*
 * Data layer for the detail page of an attendance record. It loads the record and its
 * sign-in-behind detail, and it cancels an apply, each by id through the common web service. Every
 * method returns the service Flowable unchanged.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.AttendanceMine;
import com.vallador.zw_pt.doubleflyer.entry.SignInBehindDetail;
import com.vallador.zw_pt.doubleflyer.mvp.contract.AttendanceDetailContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

@ActivityScope
public class AttendanceDetailModel extends BaseModel<ServiceManager, CacheManager> implements AttendanceDetailContract.Model {

    @Inject
    public AttendanceDetailModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }

    @Override
    public Flowable<BaseResult<SignInBehindDetail>> getSignInBehindDetail(int id) {
        return mBaseServiceManager.getCommonService().getSignInBehindDetail(id);
    }

    @Override
    public Flowable<BaseResult<AttendanceMine.DataListBean>> getAttendanceDetail(int id) {
        return mBaseServiceManager.getCommonService().getAttendanceDetail(id);
    }

    @Override
    public Flowable<BaseResult> cancleApply(int mid) {
        return mBaseServiceManager.getCommonService().cancelApply(mid);
    }
}
