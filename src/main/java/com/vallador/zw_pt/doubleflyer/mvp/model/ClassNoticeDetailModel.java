/*
 * Loads a single class notice by id through the common service. The result is typed as the nested
 * NoticeListBean, the same element type that the notice list response uses. No caching or
 * conversion happens here, and the Flowable reaches the presenter as the service built it.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.ClassNoticeList;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ClassNoticeDetailContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

@ActivityScope
public class ClassNoticeDetailModel extends BaseModel<ServiceManager, CacheManager> implements ClassNoticeDetailContract.Model {

    @Inject
    public ClassNoticeDetailModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }

    /**
     * The id goes through unchecked, so an unknown id surfaces only in the service's response.
     */
    @Override
    public Flowable<BaseResult<ClassNoticeList.NoticeListBean>> getClassNoticeDetails(int id) {
        return mBaseServiceManager.getCommonService().getClassNoticeDetails(id);
    }
}
