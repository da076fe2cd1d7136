/*
 * Requests department send-object data from the common service and returns that Flowable
 * unchanged. Nothing is stored or cached here.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.SendObj;
import com.vallador.zw_pt.doubleflyer.mvp.contract.CustomFlowApproverContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

@ActivityScope
public class CustomFlowApproverModel extends BaseModel<ServiceManager, CacheManager> implements CustomFlowApproverContract.Model {
    @Inject
    public CustomFlowApproverModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }

    @Override
    public Flowable<BaseResult<SendObj>> getDeptSendObj() {
        // Both arguments are fixed literals, so every caller sends the same query with no way to
        // change it.
        return mBaseServiceManager.getCommonService().getDeptSendObj("T","");
    }
}
