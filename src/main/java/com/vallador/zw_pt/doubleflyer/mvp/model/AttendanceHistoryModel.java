/*
 * Data layer for the attendance history list. It requests one page of attendance history from the
 * common web service and returns the Flowable unchanged.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.AttendanceMine;
import com.vallador.zw_pt.doubleflyer.mvp.contract.AttendanceHistoryContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

@ActivityScope
public class AttendanceHistoryModel extends BaseModel<ServiceManager, CacheManager> implements AttendanceHistoryContract.Model {

    @Inject
    public AttendanceHistoryModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }

    @Override
    public Flowable<BaseResult<AttendanceMine>> getAttendanceHistory(int page, int size) {
        // page and size are forwarded unchanged with no bounds check here, so the paging limits
        // come from the caller and the service.
        return mBaseServiceManager.getCommonService().postAttendanceHistory(page, size);
    }
}
