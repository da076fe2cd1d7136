/*
 * Loads role data through requestClaimRole and submits a things-apply form, each by one call on
 * the common service reached through the injected service manager. Both results come back as
 * untouched Flowables for the caller to subscribe to.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.RepairApplyObj;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ThingsApplyInputContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

import okhttp3.MultipartBody;

@ActivityScope
public class ThingsApplyInputModel extends BaseModel<ServiceManager, CacheManager> implements ThingsApplyInputContract.Model {

    @Inject
    public ThingsApplyInputModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }

    @Override
    public Flowable<BaseResult<RepairApplyObj>> requestRole() {
        return mBaseServiceManager.getCommonService().requestClaimRole();
    }

    /**
     * The multipart body is passed through exactly as the caller built it, so every form part and
     * file must already be in it before this is called.
     */
    @Override
    public Flowable<BaseResult> thingsApply(MultipartBody requestBodies) {
        return mBaseServiceManager.getCommonService().thingsApply(requestBodies);
    }
}
