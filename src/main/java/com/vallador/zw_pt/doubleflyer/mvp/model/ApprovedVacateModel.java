/*
 * Data layer for the detail page of a single leave request. It loads the request from either the
 * applicant's view or the handler's view, and it sends revoke, undo and terminate actions to the
 * common web service. Each call forwards its id unchanged and returns the service Flowable without
 * transformation.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.JPushVacate;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ApprovedVacateContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

@ActivityScope
public class ApprovedVacateModel extends BaseModel<ServiceManager, CacheManager> implements ApprovedVacateContract.Model {

    @Inject
    public ApprovedVacateModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }


    @Override
    public Flowable<BaseResult> revocationVacate(int vacate_id) {
        return mBaseServiceManager.getCommonService().revocationVacate(vacate_id);
    }

    @Override
    public Flowable<BaseResult> undoVacate(int vacate_id) {
        return mBaseServiceManager.getCommonService().undoVacate(vacate_id);
    }

    @Override
    public Flowable<BaseResult<JPushVacate>> getVacateMyDetail(int vacate_id) {
        return mBaseServiceManager.getCommonService().getVacateMyDetail(vacate_id);
    }

    @Override
    public Flowable<BaseResult<JPushVacate>> getVacateHandleDetail(int vacate_id) {
        return mBaseServiceManager.getCommonService().getVacateHandleDetail(vacate_id);
    }

    @Override
    public Flowable<BaseResult> terminateVacate(int mid, String remark) {
        return mBaseServiceManager.getCommonService().terminateVacate(mid, remark);
    }


}
