/*
 * Loads one page of repair history by passing the page index and size straight to the common
 * service's repairHistory call and returning its Flowable.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.MineRepair;
import com.vallador.zw_pt.doubleflyer.mvp.contract.RepairHistoryContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

/**
 * 对应acitivity的Model层  服务调用
 */
@ActivityScope
public class RepairHistoryModel extends BaseModel<ServiceManager, CacheManager> implements RepairHistoryContract.Model {


    @Inject
    public RepairHistoryModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }

    @Override
    public Flowable<BaseResult<MineRepair>> requestRepairHistory(int index, int size) {
        // Sends no type code, unlike RepairHandleHistoryModel, only the two paging values in the
        // order index then size.
        return mBaseServiceManager.getCommonService().repairHistory(index,size);
    }
}
