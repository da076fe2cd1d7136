/*
 * Fetches a list of Site objects through the common service's getSiteApply call and returns its
 * Flowable unchanged. The model holds no state of its own beyond the managers given to its base
 * class.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.Site;
import com.vallador.zw_pt.doubleflyer.mvp.contract.SiteApplyContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.FragmentScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class SiteApplyModel extends BaseModel<ServiceManager,CacheManager>  implements SiteApplyContract.Model {

    @Inject
    public SiteApplyModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }

    @Override
    public Flowable<BaseResult<List<Site>>> getSiteApply() {
        return mBaseServiceManager.getCommonService().getSiteApply();
    }


}
