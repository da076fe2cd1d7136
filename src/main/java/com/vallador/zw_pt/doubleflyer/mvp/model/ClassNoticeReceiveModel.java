/*
 * Fetches the receive information for one class notice by its id through the common service. The
 * Flowable is returned as built, so subscribing, threading and error handling are left to the
 * presenter. The cache manager goes only to BaseModel and is not used by this class.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.mvp.model.ClassNoticeReceive;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ClassNoticeReceiveContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

@ActivityScope
public class ClassNoticeReceiveModel extends BaseModel<ServiceManager, CacheManager> implements ClassNoticeReceiveContract.Model {

    @Inject
    public ClassNoticeReceiveModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }


    /**
     * mId is passed through unchanged, with no check that it names an existing notice.
     */
    @Override
    public Flowable<BaseResult<ClassNoticeReceive>> classNoticeReceive(int mId) {
        return mBaseServiceManager.getCommonService().classNoticeReceive(mId);
    }
}
