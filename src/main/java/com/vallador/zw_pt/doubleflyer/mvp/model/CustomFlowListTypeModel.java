/*
 * Lists the custom flow types of a given kind and deletes a type by id. Each does so through a
 * single pass-through call to the common service that returns its Flowable.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.FlowList;
import com.vallador.zw_pt.doubleflyer.mvp.contract.CustomFlowListTypeContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

@ActivityScope
public class CustomFlowListTypeModel extends BaseModel<ServiceManager,CacheManager> implements CustomFlowListTypeContract.Model {
    @Inject
    public CustomFlowListTypeModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }

    @Override
    public Flowable<BaseResult<FlowList>> getCustomeFlowType(String type) {
        return mBaseServiceManager.getCommonService().getCustomeFlowType(type);
    }

    @Override
    public Flowable<BaseResult> deleteCustomeType(int id) {
        // The raw BaseResult declares no payload type, unlike the list call, so a delete returns
        // nothing typed.
        return  mBaseServiceManager.getCommonService().deleteCustomeType(id);
    }
}
