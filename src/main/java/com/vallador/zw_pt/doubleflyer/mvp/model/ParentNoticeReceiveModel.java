/*
 * Fetches one page of ParentNoticeReceive data for a given parent notice. It passes the notice id,
 * page index and page size to the common service and returns that service's Flowable directly.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.ParentNoticeReceive;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ParentNoticeReceiveContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

@ActivityScope
public class ParentNoticeReceiveModel extends BaseModel<ServiceManager, CacheManager> implements ParentNoticeReceiveContract.Model {

    @Inject
    public ParentNoticeReceiveModel(ServiceManager serviceManager, CacheManager cacheManager) {
        super(serviceManager, cacheManager);
    }


    @Override
    public Flowable<BaseResult<ParentNoticeReceive>> parentNoticeReceive(int parent_notice_id, int index, int size) {
        // Argument order is notice id first, then index, then size, matching the service method's
        // parameter order.
        return mBaseServiceManager.getCommonService().parentNoticeReceive(parent_notice_id,index,size);
    }
}
