/*
 * Backs the screen that reviews a location-attendance supplement. One call loads the supplement
 * detail by id, and the other submits an audit decision made of a pass flag, a reason and a
 * status. Both go straight to the common service from the inherited service manager and return its
 * Flowable unchanged.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.LocationAttendanceSupplementDetail;
import com.vallador.zw_pt.doubleflyer.mvp.contract.LocationAttendanceBehindHandleContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

@ActivityScope
public class LocationAttendanceBehindHandleModel extends BaseModel<ServiceManager, CacheManager> implements LocationAttendanceBehindHandleContract.Model {

    @Inject
    public LocationAttendanceBehindHandleModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }

    @Override
    public Flowable<BaseResult<LocationAttendanceSupplementDetail>> getLocationAttendanceBehindDetail(int mId) {
        return mBaseServiceManager.getCommonService().getSupplementDetail(mId);
    }

    /**
     * The four arguments reach the service in the order they arrive; reason and status are not
     * checked here, so null or empty values go through as given.
     */
    @Override
    public Flowable<BaseResult> auditLocationAttendanceBehind(int supplement_id, boolean is_pass, String reason, String status) {
        return mBaseServiceManager.getCommonService().auditSupplement(supplement_id, is_pass, reason, status);
    }
}
