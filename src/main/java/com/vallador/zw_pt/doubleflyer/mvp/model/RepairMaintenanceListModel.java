/*
 * Unpaged repair-maintenance list source. It has one method, which forwards to the common service
 * and returns its Flowable unchanged.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.MineRepair;
import com.vallador.zw_pt.doubleflyer.mvp.contract.RepairMaintenanceListContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

@ActivityScope
public class RepairMaintenanceListModel extends BaseModel<ServiceManager, CacheManager> implements RepairMaintenanceListContract.Model {

    @Inject
    public RepairMaintenanceListModel(ServiceManager baseServiceManager, CacheManager cacheManager) {
        super(baseServiceManager, cacheManager);
    }

    @Override
    public Flowable<BaseResult<MineRepair>> getRepairMaintenanceList() {
        // Uses the single-argument service overload with only "repairman". No page, next or "T"
        // value is sent, unlike the four-argument call in RepairMaintenanceHistoryModel.
        return mBaseServiceManager.getCommonService().getRepairMaintenanceList("repairman");
    }
}
