/*
 * Fetches a page of attendance records, and a count, through the injected ServiceManager's common
 * service. Each result is a Flowable that the caller subscribes to. The class keeps no fields of
 * its own beyond what BaseModel holds, and it is bound to the activity scope.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.AttendanceList;
import com.vallador.zw_pt.doubleflyer.entry.Count;
import com.vallador.zw_pt.doubleflyer.mvp.contract.AttendanceListContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

@ActivityScope
public class AttendanceListModel extends BaseModel<ServiceManager, CacheManager> implements AttendanceListContract.Model {

    @Inject
    public AttendanceListModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }

    @Override
    public Flowable<BaseResult<AttendanceList>> requestAttendanceList(int page, int page_size) {
        return mBaseServiceManager.getCommonService().attendanceList(page, page_size);
    }

    @Override
    public Flowable<BaseResult<Count>> getAttendanceSignInBehindCount() {
        // The fixed argument "T" is sent as-is on every call; callers cannot change it.
        return mBaseServiceManager.getCommonService().getSignInBehind("T");
    }
}
