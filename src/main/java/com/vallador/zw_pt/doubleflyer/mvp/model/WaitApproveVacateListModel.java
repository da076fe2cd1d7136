/*
 * Supplies the list of vacate requests waiting to be handled by forwarding one call, with no
 * parameters, to the common service.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.bus.Vacate;
import com.vallador.zw_pt.doubleflyer.mvp.contract.WaitApproveVacateListContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;
import io.reactivex.Flowable;
import javax.inject.Inject;

@ActivityScope
public class WaitApproveVacateListModel extends BaseModel<ServiceManager, CacheManager> implements WaitApproveVacateListContract.Model {

    @Inject
    public WaitApproveVacateListModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }

    @Override
    public Flowable<BaseResult<Vacate>> requestVacateApprove() {
        // The call takes no paging or filter input, so the whole list arrives as one Vacate
        // result. The Flowable is returned as is for the caller to schedule.
        return mBaseServiceManager.getCommonService().vacateHandleList();
    }
}
