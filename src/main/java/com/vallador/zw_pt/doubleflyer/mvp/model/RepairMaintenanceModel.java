/*
 * Data source for submitting a repair job. One method uploads an attachment as a multipart body,
 * the other submits a parameter map, and both forward directly to the common service and return
 * its Flowable.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.UploadedResult;
import com.vallador.zw_pt.doubleflyer.mvp.contract.RepairMaintenanceContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.MultipartBody;

@ActivityScope
public class RepairMaintenanceModel extends BaseModel<ServiceManager, CacheManager> implements RepairMaintenanceContract.Model {

    @Inject
    public RepairMaintenanceModel(ServiceManager baseServiceManager, CacheManager cacheManager) {
        super(baseServiceManager, cacheManager);
    }

    @Override
    public Flowable<BaseResult<UploadedResult>> uploadServiceAttachment(MultipartBody build) {
        // The caller builds the complete MultipartBody, and it is passed on untouched.
        return mBaseServiceManager.getCommonService().uploadServiceAttachment(build);
    }

    @Override
    public Flowable<BaseResult> repairmanDoneSubmit(Map<String, Object> params) {
        // The params map is forwarded as given, and the response is an untyped BaseResult.
        return mBaseServiceManager.getCommonService().repairmanDoneSubmit(params);
    }
}
