/*
 * Fetches card attendance records for one attendance area and one month through the common
 * service. The result is a Flowable. The class keeps no fields of its own beyond what BaseModel
 * holds, and it is bound to the activity scope.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.CardAttendancePeople;
import com.vallador.zw_pt.doubleflyer.mvp.contract.CardAttendanceMonthContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

@ActivityScope
public class CardAttendanceMonthModel extends BaseModel<ServiceManager, CacheManager> implements CardAttendanceMonthContract.Model {

    @Inject
    public CardAttendanceMonthModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }

    @Override
    public Flowable<BaseResult<CardAttendancePeople>> getCardAttendanceList(int attendance_area_id, String month) {
        // The area id and month pass through unchanged; the third argument is always the fixed
        // "teacher".
        return mBaseServiceManager.getCommonService().getCardAttendance(attendance_area_id,month,"teacher");
    }
}
