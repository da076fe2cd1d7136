/*
 * Fetches the salary detail rows for one id from the common service. The result comes back as a
 * Flowable of a BaseResult wrapping a list of SalaryDetail. The managers reach BaseModel through
 * the injected constructor, and the model is held per activity scope.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.SalaryDetail;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ISalaryDetailContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class SalaryDetailModel extends BaseModel<ServiceManager,CacheManager> implements ISalaryDetailContract.IModel {

    @Inject
    public SalaryDetailModel(ServiceManager manager, CacheManager cacheManager) {
        super(manager, cacheManager);
    }

    @Override
    public Flowable<BaseResult<List<SalaryDetail>>> getDetail(int id) {
        // No mapping or caching happens here, and the caller gets the service's stream as it is.
        return mBaseServiceManager.getCommonService().getSalaryDetail(id);
    }
}
