/*
 * Backs the site administration calls. It reads a site's calendar data by id, and it closes or
 * reopens a site, each by forwarding to the matching common-service call and returning the
 * resulting Flowable. Close and open take a ready RequestBody, so building the request content is
 * up to the caller.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.SiteAdminCal;
import com.vallador.zw_pt.doubleflyer.mvp.contract.SiteAdminContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class SiteAdminModel extends BaseModel<ServiceManager,CacheManager>  implements SiteAdminContract.Model {

    @Inject
    public SiteAdminModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }

    @Override
    public Flowable<BaseResult<SiteAdminCal>> getSiteAdminCal(int id) {
        return mBaseServiceManager.getCommonService().getSiteAdminCal(id);
    }

    @Override
    public Flowable<BaseResult> closeSite(RequestBody body) {
        return mBaseServiceManager.getCommonService().closeSite(body);
    }

    @Override
    public Flowable<BaseResult> openSite(RequestBody body) {
        return mBaseServiceManager.getCommonService().openSite(body);
    }


}
