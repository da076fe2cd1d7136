/*
 * Holds only the ServiceManager and CacheManager passed to BaseModel. It adds no requests or cache
 * reads of its own, and it is bound to the activity scope.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.mvp.contract.BusinessCooperationContract;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class BusinessCooperationModel extends BaseModel<ServiceManager, CacheManager> implements BusinessCooperationContract.Model {

    @Inject
    public BusinessCooperationModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        // The two managers are handed to BaseModel, which keeps them for any later use.
        super(mBaseServiceManager, mBaseCacheManager);
    }
}
