/*
 * Fetches the unhandled leave requests for one class. It passes the class id to the common service
 * and returns that Flowable unchanged, so the request starts only when a subscriber attaches.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.StudentLeave;
import com.vallador.zw_pt.doubleflyer.mvp.contract.IStudentLeaveApproveContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class StudentLeaveApproveModel extends BaseModel<ServiceManager, CacheManager> implements IStudentLeaveApproveContract.IModel {

    @Inject
    public StudentLeaveApproveModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }

    /**
     * The result is a list of StudentLeave.RowsBean rows, not a whole StudentLeave object, so
     * callers get the rows without any surrounding listing data.
     */
    @Override
    public Flowable<BaseResult<List<StudentLeave.RowsBean>>> getUnhandled(int classId) {
        return mBaseServiceManager.getCommonService().getUnhandled(classId);
    }
}
