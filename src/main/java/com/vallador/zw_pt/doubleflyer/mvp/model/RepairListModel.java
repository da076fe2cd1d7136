/*
 * Repair-list data source for its contract's presenter. Each method forwards to the common service
 * held by the base model and returns that service's Flowable unchanged, adding no caching,
 * threading or error handling.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.Count;
import com.vallador.zw_pt.doubleflyer.entry.MineRepair;
import com.vallador.zw_pt.doubleflyer.entry.ModuleRole;
import com.vallador.zw_pt.doubleflyer.mvp.contract.RepairListContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

@ActivityScope
public class RepairListModel extends BaseModel<ServiceManager, CacheManager> implements RepairListContract.Model {

    @Inject
    public RepairListModel(ServiceManager baseServiceManager, CacheManager cacheManager) {
        super(baseServiceManager, cacheManager);
    }

    @Override
    public Flowable<BaseResult<Count>> requestRepairCount() {
        // Sends the fixed flag "T" with the count request, so callers cannot change it.
        return mBaseServiceManager.getCommonService().requestRepairCount("T");
    }

    @Override
    public Flowable<BaseResult<MineRepair>> requestRepairList(int next, int page) {
        // Arguments go to the service in the order they arrive: next first, then page.
        return mBaseServiceManager.getCommonService().requestMineRepair(next, page);
    }

    @Override
    public Flowable<BaseResult<ModuleRole>> getModuleFunctionRoles(String service_name) {
        return mBaseServiceManager.getCommonService().getModuleFunctionRoles(service_name);
    }

    @Override
    public Flowable<BaseResult<Count>> getMaintenanceCount() {
        // Returns the same result type as requestRepairCount, but through a different service call
        // that uses the fixed values "repairman" and "T".
        return mBaseServiceManager.getCommonService().getMaintenanceCount("repairman", "T");
    }
}
