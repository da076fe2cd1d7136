/*
 * Fetches the detail of one parent notice by handing the notice id to the common service of the
 * injected ServiceManager. It returns that service's Flowable unchanged, and one instance lives
 * per activity scope.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.ParentNotice;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ParentNoticeDetailContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

@ActivityScope
public class ParentNoticeDetailModel extends BaseModel<ServiceManager, CacheManager>
        implements ParentNoticeDetailContract.Model {

    @Inject
    public ParentNoticeDetailModel(ServiceManager serviceManager, CacheManager cacheManager) {
        super(serviceManager, cacheManager);
    }

    @Override
    public Flowable<BaseResult<ParentNotice.NoticeListBean>> getParentNoticeDetail(int notice_id) {
        // notice_id goes straight to the service call with no range or zero check, so any value
        // the caller passes is sent as is.
        return mBaseServiceManager.getCommonService().getParentNoticeDetail(notice_id);
    }
}
