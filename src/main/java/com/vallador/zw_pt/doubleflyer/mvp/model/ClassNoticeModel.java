/*
 * Requests one page of class notices from the common service and hands back its Flowable. Paging
 * is controlled entirely by the caller's index and size, and this model keeps no page state
 * between calls, so each request stands alone.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.ClassNoticeList;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ClassNoticeContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

@ActivityScope
public class ClassNoticeModel extends BaseModel<ServiceManager, CacheManager> implements ClassNoticeContract.Model {

    @Inject
    public ClassNoticeModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }


    /**
     * Index and size are forwarded unchanged, with no bounds checks.
     */
    @Override
    public Flowable<BaseResult<ClassNoticeList>> classNoticeList(int index, int size) {
        return mBaseServiceManager.getCommonService().classNoticeList(index, size);
    }
}
