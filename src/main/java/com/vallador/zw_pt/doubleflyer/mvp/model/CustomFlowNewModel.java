/*
 * Creates or edits a custom flow definition and loads an existing one by id, all through the
 * common service. Create and edit take a ready-built okhttp RequestBody, so encoding the form is
 * the caller's job. This class adds nothing to the body.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.CustomFlowDetail;
import com.vallador.zw_pt.doubleflyer.mvp.contract.CustomFlowNewContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class CustomFlowNewModel extends BaseModel<ServiceManager, CacheManager> implements CustomFlowNewContract.Model {
    @Inject
    public CustomFlowNewModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }


    @Override
    public Flowable<BaseResult> newCustomeFlow(RequestBody body) {
        return mBaseServiceManager.getCommonService().newCustomeFlow(body);
    }

    @Override
    public Flowable<BaseResult<CustomFlowDetail>> getCustomDetail(int id) {
        return  mBaseServiceManager.getCommonService().getCustomFlowDetail(id);
    }

    @Override
    public Flowable<BaseResult> editCustomeFlow(RequestBody body) {
        // Edit and create differ only in the service endpoint they hit, and both forward the body
        // exactly as given.
        return  mBaseServiceManager.getCommonService().editCustomeFlow(body);
    }
}
