/*
 * Holds no calls of its own. It only passes the service and cache managers up to BaseModel, so
 * ScoresSmsContract.Model must declare nothing that BaseModel does not already provide.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ScoresSmsContract;
import com.zw.baselibrary.di.scope.FragmentScope;
import com.zw.baselibrary.mvp.BaseModel;

import javax.inject.Inject;

/**
 * FragmentScope, unlike the activity-scoped models, so one instance lives per fragment component.
 */
@FragmentScope
public class ScoresSmsModel extends BaseModel<ServiceManager, CacheManager> implements ScoresSmsContract.Model {

    @Inject
    public ScoresSmsModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }
}
