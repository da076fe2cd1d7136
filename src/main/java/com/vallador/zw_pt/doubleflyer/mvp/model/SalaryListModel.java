/*
 * Requests one page of a salary list for an id from the common service and returns it as a
 * Flowable. The managers are passed to BaseModel by the injected constructor, and the model lives
 * in the activity scope.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.SalaryList;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ISalaryListContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

@ActivityScope
public class SalaryListModel extends BaseModel<ServiceManager,CacheManager> implements ISalaryListContract.IModel {

    @Inject
    public SalaryListModel(ServiceManager manager, CacheManager cacheManager) {
        super(manager, cacheManager);
    }

    @Override
    public Flowable<BaseResult<SalaryList>> getList(int id, int page) {
        // Both id and page are forwarded in that order and without checks, so a page out of range
        // is the service's concern.
        return mBaseServiceManager.getCommonService().getSalaryList(id,page);
    }
}
