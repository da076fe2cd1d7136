/*
 * Backs the input form for applying to a custom approval flow. It offers two calls on the common
 * service: one loads the flow detail by procedure id, and one submits a multipart application.
 * Both return Flowables that the presenter subscribes to.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.CustomFlowApproveDetail;
import com.vallador.zw_pt.doubleflyer.mvp.contract.CustomFlowApplyInputContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

import okhttp3.MultipartBody;

@ActivityScope
public class CustomFlowApplyInputModel extends BaseModel<ServiceManager, CacheManager> implements CustomFlowApplyInputContract.Model {

    @Inject
    public CustomFlowApplyInputModel(ServiceManager serviceManager, CacheManager cacheManager) {
        super(serviceManager, cacheManager);
    }

    @Override
    public Flowable<BaseResult<CustomFlowApproveDetail>> getDetail(int procedure_id) {
        // The procedure id goes to the service unchanged, and the CustomFlowApproveDetail reply is
        // returned as is.
        return mBaseServiceManager.getCommonService().getCustomFlowApproveDetail(procedure_id);
    }

    @Override
    public Flowable<BaseResult> procedureApply(MultipartBody body) {
        // The caller builds the whole multipart body, fields and any files. The result is a raw
        // BaseResult with no payload type, so only its outer fields are typed.
        return mBaseServiceManager.getCommonService().procedureApply(body);
    }
}
