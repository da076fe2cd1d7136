/*
 * Fetches finished approval events for the finish contract. The caller's parameter map goes
 * unchanged to the common service, and the result is typed as a BaseResult wrapping WaitApprove.
 * Beyond that, the class only hands its managers to BaseModel, with fragment scope.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.WaitApprove;
import com.vallador.zw_pt.doubleflyer.mvp.contract.FinishContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.FragmentScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class FinishModel extends BaseModel<ServiceManager,CacheManager> implements FinishContract.Model {

    @Inject
    public FinishModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }


    @Override
    public Flowable<BaseResult<WaitApprove>> getFinishApproveEvent(Map<String, String> params) {
        // Neither reads nor adds entries in params.
        return mBaseServiceManager.getCommonService().getFinishApproveEvent(params);
    }
}
