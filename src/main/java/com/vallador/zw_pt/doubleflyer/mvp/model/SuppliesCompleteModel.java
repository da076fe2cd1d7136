/*
 * Pages through supplies-usage records. It forwards a page number and page size to the common
 * service and returns that Flowable, which runs only once subscribed.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.SuppliesUsed;
import com.vallador.zw_pt.doubleflyer.mvp.contract.SuppliesCompleteContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.FragmentScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

/**
 * Fragment scope rather than activity scope: one instance is shared within one fragment component.
 */
@FragmentScope
public class SuppliesCompleteModel extends BaseModel<ServiceManager, CacheManager> implements SuppliesCompleteContract.Model {


    @Inject
    public SuppliesCompleteModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }

    @Override
    public Flowable<BaseResult<SuppliesUsed>> getSuppliesUsed(int page, int pageSize) {
        // page and pageSize are passed unchecked, so whether pages start at 0 or 1 is up to the
        // service.
        return  mBaseServiceManager.getCommonService().getSuppliesUsed(page,pageSize);
    }
}
