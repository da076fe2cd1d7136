package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.mvp.contract.WorkFeedBackContract;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import javax.inject.Inject;

/**
 * Activity-scoped model with no methods of its own. Everything comes from BaseModel's service and
 * cache managers.
 */
@ActivityScope
public class WorkFeedBackModel extends BaseModel<ServiceManager, CacheManager> implements WorkFeedBackContract.Model {

    @Inject
    public WorkFeedBackModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }
}
