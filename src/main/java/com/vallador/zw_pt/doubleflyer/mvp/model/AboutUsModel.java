/*
 * Gives the about-us screen its model. It adds no requests or cache reads of its own.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.mvp.contract.AboutUsContract;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class AboutUsModel extends BaseModel<ServiceManager, CacheManager> implements AboutUsContract.Model {

    /**
     * Passes both injected managers to BaseModel, which keeps them for any methods that subclasses
     * add.
     */
    @Inject
    public AboutUsModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }
}
