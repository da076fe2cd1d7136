/*
 * Model that pages through Vacate history via the common service. Its single request passes the
 * fixed "T" string ahead of the caller's page and count.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.bus.Vacate;
import com.vallador.zw_pt.doubleflyer.mvp.contract.VacateHistoryContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

@ActivityScope
public class VacateHistoryModel extends BaseModel<ServiceManager, CacheManager> implements VacateHistoryContract.Model {

    @Inject
    public VacateHistoryModel(ServiceManager serviceManager, CacheManager cacheManager) {
        super(serviceManager, cacheManager);
    }

    @Override
    public Flowable<BaseResult<Vacate>> requestVacateHistory(int page, int number) {
        // "T" is hard-coded, so every request from this model sends the same first argument. Page
        // and number pass through unchanged and are not checked here.
        return mBaseServiceManager.getCommonService().requestVacateHistory("T",page,number);
    }
}
