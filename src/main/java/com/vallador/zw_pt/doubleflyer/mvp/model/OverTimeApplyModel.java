/*
 * Backs the overtime application screen with two remote calls: one reads role data, returned as
 * RepairApplyObj, and one submits a request body. Each forwards to the common service from the
 * service manager and returns its Flowable unchanged.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.RepairApplyObj;
import com.vallador.zw_pt.doubleflyer.mvp.contract.OverTimeApplyContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class OverTimeApplyModel extends BaseModel<ServiceManager, CacheManager> implements OverTimeApplyContract.Model {

    @Inject
    public OverTimeApplyModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }

    @Override
    public Flowable<BaseResult<RepairApplyObj>> getOverTimeRole() {
        return mBaseServiceManager.getCommonService().getOverTimeRole();
    }

    /**
     * The OkHttp RequestBody is built by the caller and sent as it is; this method adds no fields
     * or headers.
     */
    @Override
    public Flowable<BaseResult> submitOverTime(RequestBody body) {
        return mBaseServiceManager.getCommonService().submitOverTime(body);
    }
}
