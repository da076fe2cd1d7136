/*
 * Supplies a live detail screen with one call: fetching a live's details by its id from the common
 * service of the injected service manager. The Flowable comes back as is, so subscribing,
 * threading and error handling are up to the caller.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.LiveDetail;
import com.vallador.zw_pt.doubleflyer.mvp.contract.LiveDetailContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

@ActivityScope
public class LiveDetailModel extends BaseModel<ServiceManager, CacheManager> implements LiveDetailContract.Model {

    @Inject
    public LiveDetailModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }

    @Override
    public Flowable<BaseResult<LiveDetail>> getLiveDetail(int live_id) {
        return mBaseServiceManager.getCommonService().getLiveDetail(live_id);
    }
}
