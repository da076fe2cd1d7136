/*
 * Data layer for a role request: requestRole maps an integer type code to one of four calls on the
 * common service and returns that call's Flowable unchanged. The service and cache managers arrive
 * through the injected constructor and are handed to BaseModel; requestRole reads the inherited
 * mBaseServiceManager.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.mvp.contract.RepairDepartContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

@ActivityScope
public class RepairDepartModel extends BaseModel<ServiceManager, CacheManager> implements RepairDepartContract.Model {

    @Inject
    public RepairDepartModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }

    // type: 100 repair, 101 vacate, 102 schedule, 103 schedule replace
    @Override
    public Flowable<BaseResult<RepairApplyObj>> requestRole(int type) {
        // Codes 100 to 103 each select one service method; any other value falls out of the switch
        // and reaches the return null below, so the caller gets null instead of a Flowable.
        switch (type){
            case 100:
                return mBaseServiceManager.getCommonService().requestRepairRole();
            case 101:
                return mBaseServiceManager.getCommonService().requestVacateRole();
            case 102:
                return mBaseServiceManager.getCommonService().requestScheduleRole();
            case 103:
                return mBaseServiceManager.getCommonService().requestScheduleReplaceRole();

        }
        return null;
    }
}
