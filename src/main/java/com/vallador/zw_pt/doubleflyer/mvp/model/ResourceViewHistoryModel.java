/*
 * Reads and deletes resource view history through the common service. It passes a query map or an
 * ids string straight through and returns each Flowable unsubscribed, so nothing is requested
 * until a subscriber attaches. Any paging or filtering lives in the map the caller builds.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.ResouresViewHistory;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ResourceViewHistoryContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

import retrofit2.http.QueryMap;

@ActivityScope
public class ResourceViewHistoryModel extends BaseModel<ServiceManager, CacheManager> implements ResourceViewHistoryContract.Model {
    @Inject
    public ResourceViewHistoryModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }

    @Override
    public Flowable<BaseResult<ResouresViewHistory>> getResourceViewHistory(@QueryMap Map<String, Object> map) {
        // The map is handed to the service call unchanged, so this method adds and removes no
        // parameters.
        return mBaseServiceManager.getCommonService().getResourceViewHistory(map);
    }

    @Override
    public Flowable<BaseResult> deleteResourceViewHistory(String ids) {
        // All ids travel as one String, so the caller decides how several ids are joined into it.
        return mBaseServiceManager.getCommonService().deleteResourceViewHistory(ids);
    }
}
