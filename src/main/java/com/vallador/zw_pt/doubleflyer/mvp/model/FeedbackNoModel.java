/*
 * Implements FeedbackNoContract.Model with no members of its own; it only passes the service and
 * cache managers to BaseModel, so everything it offers comes from there, under fragment scope.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.mvp.contract.FeedbackNoContract;
import com.zw.baselibrary.di.scope.FragmentScope;
import com.zw.baselibrary.mvp.BaseModel;

import javax.inject.Inject;

@FragmentScope
public class FeedbackNoModel extends BaseModel<ServiceManager, CacheManager>
        implements FeedbackNoContract.Model {

    @Inject
    public FeedbackNoModel(ServiceManager baseServiceManager, CacheManager baseCacheManager) {
        super(baseServiceManager, baseCacheManager);
    }
}
