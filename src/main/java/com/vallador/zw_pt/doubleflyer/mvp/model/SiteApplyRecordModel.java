/*
 * Pages through the records of one site. getSiteRecord forwards the site id, page number and page
 * size to the common service and returns its Flowable for the caller to subscribe to.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.SiteRecord;
import com.vallador.zw_pt.doubleflyer.mvp.contract.SiteApplyRecordContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

@ActivityScope
public class SiteApplyRecordModel extends BaseModel<ServiceManager,CacheManager>  implements SiteApplyRecordContract.Model {

    @Inject
    public SiteApplyRecordModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }

    @Override
    public Flowable<BaseResult<SiteRecord>> getSiteRecord(int site_id,int page,int page_size) {
        return mBaseServiceManager.getCommonService().getSiteRecord(site_id,page,page_size);
    }
}
