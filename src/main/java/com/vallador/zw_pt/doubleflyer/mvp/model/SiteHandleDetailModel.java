/*
 * Serves the site request detail screen from two sources. Request actions (apply again, cancel,
 * load history) go to the common service and come back as Flowables. The teacher's id, name and
 * thumbnail URL are read on the spot from the user cached in the common cache, with no network
 * work.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.SiteCal;
import com.vallador.zw_pt.doubleflyer.entry.SiteReq;
import com.vallador.zw_pt.doubleflyer.mvp.contract.SiteHandleDetailContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class SiteHandleDetailModel extends BaseModel<ServiceManager, CacheManager> implements SiteHandleDetailContract.Model {
    @Inject
    public SiteHandleDetailModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);

    }

    @Override
    public String getTeacherIcon() {
        // Like the other teacher getters, this walks from the user to the teacher, so both must be
        // present in the cache.
        return mBaseCacheManager.getCommonCache().getUser().getTeacher().getThumbnail_url();
    }

    @Override
    public Flowable<BaseResult<List<SiteCal.SiteBookedBean>>> siteAgain(RequestBody body) {
        return mBaseServiceManager.getCommonService().siteAgain(body);
    }

    @Override
    public String getTeacherName() {
        return mBaseCacheManager.getCommonCache().getUser().getTeacher().getName();
    }

    @Override
    public Flowable<BaseResult> cancelSiteApply(int req_id) {
        return mBaseServiceManager.getCommonService().cancelSiteApply(req_id);
    }

    @Override
    public Flowable<BaseResult<SiteReq>> getSiteHistory(int site_id) {
        return mBaseServiceManager.getCommonService().getSiteHistory(site_id);
    }

    @Override
    public int getTeacherId() {
        // Returns the raw int, whereas SiteAllModel turns the same id into a String.
        return mBaseCacheManager.getCommonCache().getUser().getTeacher().getId();
    }

}
