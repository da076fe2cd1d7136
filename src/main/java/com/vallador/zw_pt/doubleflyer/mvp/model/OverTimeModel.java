/*
 * Feeds the main overtime screen with two remote reads: a paged list of overtime entries, and a
 * count. Both forward to the common service from the service manager and return its Flowable
 * without subscribing.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.Count;
import com.vallador.zw_pt.doubleflyer.entry.OverTime;
import com.vallador.zw_pt.doubleflyer.mvp.contract.OverTimeContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

@ActivityScope
public class OverTimeModel extends BaseModel<ServiceManager, CacheManager> implements OverTimeContract.Model {

    @Inject
    public OverTimeModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }


    /**
     * Page index and size pass through unchecked.
     */
    @Override
    public Flowable<BaseResult<OverTime>> getOverTimeList(int index, int size) {
        return mBaseServiceManager.getCommonService().getOverTimeList(index, size);
    }

    /**
     * Sends the same fixed "T" argument that the personal history request uses, and callers have
     * no way to choose another value.
     */
    @Override
    public Flowable<BaseResult<Count>> getOverTimeCount() {
        return mBaseServiceManager.getCommonService().getOverTimeCount("T");
    }
}
