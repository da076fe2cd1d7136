/*
 * Fetches the list of things classes with a single call on the common service obtained from the
 * injected service manager. The service's Flowable is returned unchanged, so the caller decides
 * when to subscribe and how to handle errors.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.ThingsClass;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ThingsClaimClassContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

@ActivityScope
public class ThingsClaimClassModel extends BaseModel<ServiceManager, CacheManager> implements ThingsClaimClassContract.Model {

    /**
     * Passes both injected managers straight to the superclass constructor.
     */
    @Inject
    public ThingsClaimClassModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }

    @Override
    public Flowable<BaseResult<ThingsClass>> getThingsClass() {
        return mBaseServiceManager.getCommonService().getThingsClass();
    }
}
