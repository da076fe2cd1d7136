/*
 * Passes the service and cache managers to BaseModel and declares no methods of its own. Whatever
 * FeedbackHasContract.Model requires must therefore come from BaseModel.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.mvp.contract.FeedbackHasContract;
import com.zw.baselibrary.di.scope.FragmentScope;
import com.zw.baselibrary.mvp.BaseModel;

import javax.inject.Inject;

@FragmentScope
public class FeedbackHasModel extends BaseModel<ServiceManager,CacheManager> implements FeedbackHasContract.Model {
    @Inject
    public FeedbackHasModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }
}
