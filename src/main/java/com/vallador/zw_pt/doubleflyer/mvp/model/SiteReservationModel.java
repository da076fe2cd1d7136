/*
 * Holds only the service and cache managers handed to BaseModel and declares no methods. Whatever
 * SiteReservationContract.Model requires is therefore met by BaseModel.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.mvp.contract.SiteReservationContract;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class SiteReservationModel extends BaseModel<ServiceManager, CacheManager> implements SiteReservationContract.Model {
    @Inject
    public SiteReservationModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }
}
