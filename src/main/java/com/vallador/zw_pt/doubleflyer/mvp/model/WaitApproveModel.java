/*
 * Injected model for a waiting-approval screen. It only hands its service and cache managers to
 * BaseModel and declares no requests of its own.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.mvp.contract.WaitApproveContract;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;
import javax.inject.Inject;

@ActivityScope
public class WaitApproveModel extends BaseModel<ServiceManager, CacheManager> implements WaitApproveContract.Model {

    /**
     * The injector builds this model through this constructor.
     */
    @Inject
    public WaitApproveModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }
}
