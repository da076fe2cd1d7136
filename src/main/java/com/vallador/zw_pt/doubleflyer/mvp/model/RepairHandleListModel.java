/*
 * Serves the repair handling list and the repair configuration by returning the common service's
 * Flowables unchanged. It keeps no state beyond the managers it gets from its base class.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.MineRepair;
import com.vallador.zw_pt.doubleflyer.entry.RepaitConfig;
import com.vallador.zw_pt.doubleflyer.mvp.contract.RepairHandleListContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

/**
 * 对应acitivity的Model层  服务调用
 */
@ActivityScope
public class RepairHandleListModel extends BaseModel<ServiceManager, CacheManager> implements RepairHandleListContract.Model {

    @Inject
    public RepairHandleListModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }

    @Override
    public Flowable<BaseResult<MineRepair>> requestRepairHandleList() {
        // Takes no paging arguments, unlike the history models, so any paging is left to the
        // service.
        return mBaseServiceManager.getCommonService().requestMineHandleRepair();
    }

    @Override
    public Flowable<BaseResult<RepaitConfig>> getRepairConfig() {
        // Sends the same request as RepairHandleModel.getRepairConfig; each call starts a new
        // request with no copy kept here.
        return mBaseServiceManager.getCommonService().getRepairConfig();
    }
}
