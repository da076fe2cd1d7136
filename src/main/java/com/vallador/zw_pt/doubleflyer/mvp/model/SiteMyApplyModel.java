/*
 * Fetches the current user's own site applications by forwarding to the common service's
 * getSiteMyApply. The Flowable comes back unchanged, carrying one SiteMyApplyList inside a
 * BaseResult.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.SiteMyApplyList;
import com.vallador.zw_pt.doubleflyer.mvp.contract.SiteMyApplyContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

@ActivityScope
public class SiteMyApplyModel extends BaseModel<ServiceManager, CacheManager> implements SiteMyApplyContract.Model {
    @Inject
    public SiteMyApplyModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }

    /**
     * No arguments are sent, so which applications come back is decided by the service call
     * itself.
     */
    @Override
    public Flowable<BaseResult<SiteMyApplyList>> getSiteMyApply() {
        return mBaseServiceManager.getCommonService().getSiteMyApply();
    }
}
