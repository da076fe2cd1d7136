/*
 * Submits a new parent notice. The caller builds an OkHttp RequestBody, and this model passes it
 * unchanged to the common service, returning the Flowable whose BaseResult carries a
 * ClassNoticeNew.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.ClassNoticeNew;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ParentNoticeNewContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class ParentNoticeNewModel extends BaseModel<ServiceManager, CacheManager> implements ParentNoticeNewContract.Model {
    @Inject
    public ParentNoticeNewModel(ServiceManager serviceManager, CacheManager cacheManager) {
        super(serviceManager, cacheManager);
    }

    @Override
    public Flowable<BaseResult<ClassNoticeNew>> newParentNotice(RequestBody body) {
        // The body's content type and fields are set entirely by the caller; this method neither
        // reads nor alters them.
        return mBaseServiceManager.getCommonService().newParentNotice(body);
    }


}
