/*
 * Gives the full overtime history screen one paged request: getOverTimeAllHistory hands the page
 * index and page size straight to the common service from the service manager and returns its
 * Flowable of results.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.OverTime;
import com.vallador.zw_pt.doubleflyer.mvp.contract.OverTimeAllHistoryContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

@ActivityScope
public class OverTimeAllHistoryModel extends BaseModel<ServiceManager, CacheManager> implements OverTimeAllHistoryContract.Model {

    @Inject
    public OverTimeAllHistoryModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }

    /**
     * index and size are passed as given, with no range check, so any paging rules belong to the
     * server or the caller.
     */
    @Override
    public Flowable<BaseResult<OverTime>> getOverTimeAllHistory(int index, int size) {
        return mBaseServiceManager.getCommonService().getOverTimeAllHistory(index, size);
    }
}
