/*
 * Fetches card attendance for one class on one day. getList turns the given Date into a
 * "yyyy-MM-dd" string and passes it with the class id to the common service, returning the
 * service's Flowable for the caller to subscribe to.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.CardAttendance;
import com.vallador.zw_pt.doubleflyer.mvp.contract.IFCardAttendanceContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.FragmentScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.inject.Inject;

@FragmentScope
public class FCardAttendanceModel extends BaseModel<ServiceManager, CacheManager> implements IFCardAttendanceContract.IModel {


    @Inject
    public FCardAttendanceModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);

    }

    @Override
    public Flowable<BaseResult<CardAttendance>> getList(int classId,Date formatDate) {
        // A new formatter is created on each call because SimpleDateFormat is not thread-safe. It
        // uses the device's default time zone, so the day sent depends on that zone, and the time
        // of day is dropped.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String formatted = simpleDateFormat.format(formatDate);
        return  mBaseServiceManager.getCommonService()
                .getCardAttendance(classId, formatted);
    }

}
