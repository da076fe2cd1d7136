/*
 * Loads one page of the parent notice list by passing a page index and a page size to the common
 * service of the injected ServiceManager. It returns the resulting Flowable and adds no mapping or
 * caching of its own.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.ParentNotice;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ParentNoticeContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

@ActivityScope
public class ParentNoticeModel extends BaseModel<ServiceManager, CacheManager> implements ParentNoticeContract.Model {

    @Inject
    public ParentNoticeModel(ServiceManager serviceManager, CacheManager cacheManager) {
        super(serviceManager, cacheManager);
    }

    @Override
    public Flowable<BaseResult<ParentNotice>> parentNoticeList(int index, int size) {
        // index and size are passed through in that order, unchecked.
        return mBaseServiceManager.getCommonService().listParentNotice(index,size);
    }
}
