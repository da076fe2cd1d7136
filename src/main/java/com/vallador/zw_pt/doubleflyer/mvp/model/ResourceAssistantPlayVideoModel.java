/*
 * Model behind video playback. It fetches a resource's detail by id and reports how much of a file
 * has been watched. Each method forwards to the common service and returns the Flowable
 * unsubscribed. getResAssiatantDetail makes the same service call as the detail model's method of
 * the same name.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.ResAssiatanDetail;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ResourceAssistantPlayVideoContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

@ActivityScope
public class ResourceAssistantPlayVideoModel extends BaseModel<ServiceManager, CacheManager> implements ResourceAssistantPlayVideoContract.Model {
    @Inject
    public ResourceAssistantPlayVideoModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }

    @Override
    public Flowable<BaseResult<ResAssiatanDetail>> getResAssiatantDetail(int id) {
        return mBaseServiceManager.getCommonService().getResAssiatantDetail(id);
    }

    @Override
    public Flowable<BaseResult> addResourceViewHistory(int file_id, long seconds, long total) {
        // file_id, seconds and total go to the service as given; any check that seconds is within
        // total, or that total is above zero, must happen before this call.
        return mBaseServiceManager.getCommonService().addResourceViewHistory(file_id,seconds,total);
    }
}
