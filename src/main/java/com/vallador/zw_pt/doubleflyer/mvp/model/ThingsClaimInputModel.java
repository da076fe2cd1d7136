/*
 * Submits things claims, either a single claim as a string map or a batch as a prepared request
 * body. Each is forwarded to the common service from the injected service manager, and its
 * Flowable is returned unchanged.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ThingsClaimInputContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class ThingsClaimInputModel extends BaseModel<ServiceManager, CacheManager> implements ThingsClaimInputContract.Model {

    @Inject
    public ThingsClaimInputModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }

    /**
     * The map is handed over as is, so it must already hold every field the claim needs; a null or
     * empty map is not checked here.
     */
    @Override
    public Flowable<BaseResult> thingsClaim(Map<String,String> map) {
        return mBaseServiceManager.getCommonService().thingsClaim(map);
    }

    @Override
    public Flowable<BaseResult> thingsBatchClaim(RequestBody body) {
        return mBaseServiceManager.getCommonService().thingsBatchClaim(body);
    }
}
