/*
 * Provides the personal overtime history screen with one paged request, forwarding the page index
 * and size to the common service obtained from the service manager.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.OverTime;
import com.vallador.zw_pt.doubleflyer.mvp.contract.OverTimeHistoryContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

@ActivityScope
public class OverTimeHistoryModel extends BaseModel<ServiceManager, CacheManager> implements OverTimeHistoryContract.Model {

    @Inject
    public OverTimeHistoryModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }

    /**
     * A fixed "T" is always sent as the first argument, ahead of index and size, and callers
     * cannot change it through this method.
     */
    @Override
    public Flowable<BaseResult<OverTime>> getOverTimeHistory(int index, int size) {
        return mBaseServiceManager.getCommonService().getOverTimeHistory("T",index, size);
    }
}
