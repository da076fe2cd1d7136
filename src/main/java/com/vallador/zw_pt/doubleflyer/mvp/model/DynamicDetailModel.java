/*
 * Fetches one DynamicDetail record from the common service, looked up either by its own id or by
 * an image id. The service manager kept by BaseModel makes both calls, and the cache manager is
 * passed up but not read here. Each method returns the Flowable without subscribing, so the caller
 * chooses threads and subscription.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.DynamicDetail;
import com.vallador.zw_pt.doubleflyer.mvp.contract.DynamicDetailContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

@ActivityScope
public class DynamicDetailModel extends BaseModel<ServiceManager, CacheManager>
        implements DynamicDetailContract.Model {


    @Inject
    public DynamicDetailModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }


    /**
     * Gives the same result type as dynamicDetail, but the service looks the record up by an image
     * id rather than by the record's own id.
     */
    @Override
    public Flowable<BaseResult<DynamicDetail>> dynamicDetailByImageId(int mId) {
        return mBaseServiceManager.getCommonService().dynamicDetailByImageId(mId);
    }

    @Override
    public Flowable<BaseResult<DynamicDetail>> dynamicDetail(int mId) {
        return mBaseServiceManager.getCommonService().dynamicDetail(mId);
    }
}
