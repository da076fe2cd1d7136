/*
 * Serves the overtime handling screen with one request, which fetches the list of items to handle
 * from the common service reached through the service manager given to the base class.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.OverTime;
import com.vallador.zw_pt.doubleflyer.mvp.contract.OverTimeManagerContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

@ActivityScope
public class OverTimeManagerModel extends BaseModel<ServiceManager, CacheManager> implements OverTimeManagerContract.Model {

    @Inject
    public OverTimeManagerModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }

    /**
     * Takes no paging arguments, unlike the history requests, so whatever the service returns
     * arrives as one result.
     */
    @Override
    public Flowable<BaseResult<OverTime>> getOverHandleList() {
        return mBaseServiceManager.getCommonService().getOverHandleList();
    }
}
