/*
 * Fragment-scoped model that fetches one page of class notices: classNoticeList passes page index
 * and page size unchanged to the common service and returns the Flowable of ClassNoticeList
 * results.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.ClassNoticeList;
import com.vallador.zw_pt.doubleflyer.mvp.contract.NoticeClassContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.FragmentScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

@FragmentScope
public class NoticeClassModel extends BaseModel<ServiceManager, CacheManager> implements NoticeClassContract.Model {
    @Inject
    public NoticeClassModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }

    @Override
    public Flowable<BaseResult<ClassNoticeList>> classNoticeList(int page_index, int page_size) {
        return mBaseServiceManager.getCommonService().classNoticeList(page_index, page_size);
    }
}
