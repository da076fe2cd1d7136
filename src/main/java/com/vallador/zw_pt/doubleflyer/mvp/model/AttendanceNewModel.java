/*
 * Submits a new attendance entry as a prepared request body through the common service. It also
 * reads the cached user's teacher thumbnail URL from the common cache. The network call is
 * deferred inside a Flowable, while the icon lookup runs at once on the calling thread.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.AttendanceNew;
import com.vallador.zw_pt.doubleflyer.mvp.contract.AttendanceNewContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class AttendanceNewModel extends BaseModel<ServiceManager, CacheManager> implements AttendanceNewContract.Model {

    @Inject
    public AttendanceNewModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }

    @Override
    public Flowable<BaseResult<AttendanceNew>> newAttendance(RequestBody body) {
        // The body goes to the service untouched, so the caller must already have built its
        // content.
        return mBaseServiceManager.getCommonService().newAttendance(body);
    }

    @Override
    public String getTeacherIcon() {
        // Goes from user to teacher to thumbnail. The cache must hold a user that has a teacher,
        // or a null at either step throws a NullPointerException.
        return mBaseCacheManager.getCommonCache().getUser().getTeacher().getThumbnail_url();
    }
}
