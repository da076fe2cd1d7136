/*
 * Sends create and edit requests and loads the two lookups they need, all through the common
 * service of the injected ServiceManager, returning each Flowable unchanged. Create and edit take
 * a multipart body the caller has already assembled. The CacheManager is only handed to the base
 * class.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.AssetFields;
import com.vallador.zw_pt.doubleflyer.entry.ThingsEntryOrgList;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ThingsNewContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

import okhttp3.MultipartBody;

@ActivityScope
public class ThingsNewModel extends BaseModel<ServiceManager, CacheManager> implements ThingsNewContract.Model {

    @Inject
    public ThingsNewModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }

    /**
     * The body is forwarded as given, so its form parts must be complete before this call. Nothing
     * here adds or checks fields.
     */
    @Override
    public Flowable<BaseResult> thingsNew(MultipartBody requestBody) {
        return mBaseServiceManager.getCommonService().thingsNew(requestBody);
    }

    /**
     * Uses the same MultipartBody type as thingsNew. Only the service method differs.
     */
    @Override
    public Flowable<BaseResult> thingsEditor(MultipartBody requestBody) {
        return mBaseServiceManager.getCommonService().thingsEditor(requestBody);
    }

    @Override
    public Flowable<BaseResult<AssetFields>> getAssetField() {
        return mBaseServiceManager.getCommonService().getAssetField();
    }

    /**
     * Hard-codes the operation "manage" in the same call that ThingsEntryOrgListModel exposes with
     * a caller-chosen operation.
     */
    @Override
    public Flowable<BaseResult<ThingsEntryOrgList>> getDept() {
        return mBaseServiceManager.getCommonService().getThingsEntryOrgList("manage");
    }
}
