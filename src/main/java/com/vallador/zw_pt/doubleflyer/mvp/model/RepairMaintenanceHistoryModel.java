/*
 * Paged repair-maintenance history source. Its single method forwards to the common service and
 * returns the resulting Flowable as is.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.MineRepair;
import com.vallador.zw_pt.doubleflyer.mvp.contract.RepairMaintenanceHistoryContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

@ActivityScope
public class RepairMaintenanceHistoryModel extends BaseModel<ServiceManager, CacheManager> implements RepairMaintenanceHistoryContract.Model {

    @Inject
    public RepairMaintenanceHistoryModel(ServiceManager baseServiceManager, CacheManager cacheManager) {
        super(baseServiceManager, cacheManager);
    }

    @Override
    public Flowable<BaseResult<MineRepair>> getRepairMaintenanceList(int page, int next) {
        // The fixed values "repairman" and "T" come first, then page and next in the order
        // received. This method takes page before next, unlike RepairListModel.requestRepairList,
        // which takes next first.
        return mBaseServiceManager.getCommonService().getRepairMaintenanceList("repairman", "T", page, next);
    }
}
