/*
 * Loads one page of repair handling history by forwarding the page index and size to the common
 * service as a Flowable, with no caching or local state.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.MineRepair;
import com.vallador.zw_pt.doubleflyer.mvp.contract.RepairHandleHistoryContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

/**
 * 对应acitivity的Model层  服务调用
 */
@ActivityScope
public class RepairHandleHistoryModel extends BaseModel<ServiceManager, CacheManager> implements RepairHandleHistoryContract.Model {

    @Inject
    public RepairHandleHistoryModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }

    @Override
    public Flowable<BaseResult<MineRepair>> requestRepairHandleHistory(int index, int size) {
        // Sends the fixed type code T ahead of the paging values, so this model only requests that
        // kind of history.
        return mBaseServiceManager.getCommonService().requestRepairHistory("T",index,size);
    }
}
