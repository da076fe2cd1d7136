/*
 * Works with one supplies item: loading its details, and cancelling, receiving or rejecting a
 * handover. The network methods forward to the common service and return its Flowable.
 * getTeacherId instead reads the current teacher's id straight from the cached user, so it returns
 * at once without a request.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.SuppliesDetail;
import com.vallador.zw_pt.doubleflyer.mvp.contract.SuppliesDetailContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

@ActivityScope
public class SuppliesDetailModel extends BaseModel<ServiceManager, CacheManager> implements SuppliesDetailContract.Model {

    @Inject
    public SuppliesDetailModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }

    @Override
    public Flowable<BaseResult<SuppliesDetail>> getTeacherSupplies(int asset_id) {
        // The item is looked up by asset_id, while the handover actions below take a separate id.
        return mBaseServiceManager.getCommonService().getTeacherSupplies(asset_id);
    }

    @Override
    public Flowable<BaseResult> cancelHandOver(int id) {
        return mBaseServiceManager.getCommonService().cancelHandOver(id);
    }

    @Override
    public Flowable<BaseResult> receiveSupplies(int id) {
        return mBaseServiceManager.getCommonService().receiveSupplies(id);
    }

    @Override
    public Flowable<BaseResult> rejectSupplies(int id, String remark) {
        // Only rejection carries a remark; cancel and receive send just the id.
        return mBaseServiceManager.getCommonService().rejectSupplies(id,remark);
    }

    @Override
    public int getTeacherId() {
        // If the cached user or its teacher is null, this chain throws NullPointerException.
        return mBaseCacheManager.getCommonCache().getUser().getTeacher().getId();
    }
}
