/*
 * Gives the handover screen its data layer: it keeps the service and cache managers through
 * BaseModel and forwards each handover request to the common service, handing back that service's
 * Flowable.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.mvp.contract.SuppliesHandOverContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

/**
 * 物品交接
 */

@ActivityScope
public class SuppliesHandOverModel extends BaseModel<ServiceManager, CacheManager>
        implements SuppliesHandOverContract.Model {

    @Inject
    public SuppliesHandOverModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }

    @Override
    public Flowable<BaseResult> handOverTo(int acquiredBy, int assetId, int from) {
        // The three ids reach the service unchanged and in this order, and no cache is read or
        // written here.
        return mBaseServiceManager.getCommonService().handOverTo(acquiredBy, assetId, from);
    }
}
