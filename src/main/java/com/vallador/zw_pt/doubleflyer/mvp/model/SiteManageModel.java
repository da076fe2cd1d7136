/*
 * Supplies the site list for management by forwarding to the common service's getSiteManager call.
 * The result is a Flowable of BaseResult wrapping a list of Site.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.Site;
import com.vallador.zw_pt.doubleflyer.mvp.contract.SiteManageContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class SiteManageModel extends BaseModel<ServiceManager, CacheManager> implements SiteManageContract.Model {
    @Inject
    public SiteManageModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }

    /**
     * The result is neither filtered nor cached here, and every call goes straight to the service.
     * This method's name is fixed by SiteManageContract.Model.
     */
    @Override
    public Flowable<BaseResult<List<Site>>> getSiteManger() {
        return mBaseServiceManager.getCommonService().getSiteManager();
    }
}
