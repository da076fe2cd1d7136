/*
 * Handles site applications by passing each request straight to the common network service.
 * Approving or rejecting an application sends its id with a free-text note, and the history
 * lookups fetch earlier bookings. Each method hands its arguments on unchanged and returns the
 * service's Flowable with no mapping, threading or retry. No state is kept beyond the two managers
 * given to the BaseModel constructor.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.SiteCal;
import com.vallador.zw_pt.doubleflyer.entry.SiteReq;
import com.vallador.zw_pt.doubleflyer.mvp.contract.SiteHandleContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class SiteHandleModel extends BaseModel<ServiceManager, CacheManager> implements SiteHandleContract.Model {
    @Inject
    public SiteHandleModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }

    @Override
    public Flowable<BaseResult> rejectSiteApply(int id, String reason) {
        return mBaseServiceManager.getCommonService().rejectSiteApply(id,reason);
    }

    @Override
    public Flowable<BaseResult> passSiteApply(int id, String remark) {
        return mBaseServiceManager.getCommonService().passSiteApply(id,remark);
    }

    /**
     * The two getSiteHistory overloads differ in both input and result. This one looks up by room,
     * date string and timetable id and yields a list of booked entries. The one below takes a
     * single id and yields one SiteReq.
     */
    @Override
    public Flowable<BaseResult<List<SiteCal.SiteBookedBean>>> getSiteHistory(int room_id,String date, int timetable_id) {
        return mBaseServiceManager.getCommonService().getSiteHistory(room_id,date, timetable_id);
    }

    @Override
    public Flowable<BaseResult<SiteReq>> getSiteHistory(int site_id) {
        return mBaseServiceManager.getCommonService().getSiteHistory(site_id);
    }
}
