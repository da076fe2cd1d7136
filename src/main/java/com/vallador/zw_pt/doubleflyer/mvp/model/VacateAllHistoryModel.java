/*
 * Model that fetches pages of the all-history Vacate list through the common service. It keeps no
 * state of its own and adds nothing to the request.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.bus.Vacate;
import com.vallador.zw_pt.doubleflyer.mvp.contract.VacateAllHistoryContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

@ActivityScope
public class VacateAllHistoryModel extends BaseModel<ServiceManager, CacheManager> implements VacateAllHistoryContract.Model {

    @Inject
    public VacateAllHistoryModel(ServiceManager serviceManager, CacheManager cacheManager) {
        super(serviceManager, cacheManager);
    }

    @Override
    public Flowable<BaseResult<Vacate>> getVacateAllHistory(int pageIndex, int pageSize) {
        // pageIndex and pageSize go to the service unchanged. Their range, and whether paging
        // starts at zero or one, are set by the service; nothing is checked here.
        return mBaseServiceManager.getCommonService().getVacateAllHistory(pageIndex, pageSize);
    }
}
