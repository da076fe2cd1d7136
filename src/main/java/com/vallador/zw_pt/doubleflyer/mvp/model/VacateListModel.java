/*
 * Model with two separate service calls: one for a Count of Vacate records and one for a page of
 * the Vacate list. Neither call uses the other's result, so a presenter can subscribe to them in
 * any order.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.Count;
import com.vallador.zw_pt.doubleflyer.entry.bus.Vacate;
import com.vallador.zw_pt.doubleflyer.mvp.contract.VacateListContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

@ActivityScope
public class VacateListModel extends BaseModel<ServiceManager, CacheManager> implements VacateListContract.Model {

    @Inject
    public VacateListModel(ServiceManager serviceManager, CacheManager cacheManager) {
        super(serviceManager, cacheManager);
    }

    @Override
    public Flowable<BaseResult<Count>> requestVacateCount() {
        // Like the history request in VacateHistoryModel, the count call sends the fixed "T"
        // string.
        return mBaseServiceManager.getCommonService().requestVacateCount("T");
    }

    @Override
    public Flowable<BaseResult<Vacate>> requestVacateList(int page, int number) {
        // Unlike the count request, this call sends no fixed string; only page and number are
        // passed on.
        return mBaseServiceManager.getCommonService().requestVacateList(page, number);
    }

}
