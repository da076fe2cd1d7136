/*
 * Offers five paged history queries, each forwarded to the common service of the injected
 * ServiceManager with its Flowable returned unchanged. The CacheManager is only stored by the base
 * class. Two of the methods insert a fixed extra argument before calling the service, and the
 * others pass exactly what they receive.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.ThingsHistory;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ThingsHistoryContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class ThingsHistoryModel extends BaseModel<ServiceManager, CacheManager> implements ThingsHistoryContract.Model {

    @Inject
    public ThingsHistoryModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }

    /**
     * pageno and item_name go through unchanged, with no default for a null or empty name.
     */
    @Override
    public Flowable<BaseResult<ThingsHistory>> getThingsHistoryClaimList(int pageno, String item_name) {
        return mBaseServiceManager.getCommonService().getThingsHistoryClaimList(pageno, item_name);
    }

    @Override
    public Flowable<BaseResult<ThingsHistory>> getThingsHistoryApplyList(int pageno) {
        return mBaseServiceManager.getCommonService().getThingsHistoryApplyList(pageno);
    }

    /**
     * Adds the fixed value "T" between pageno and item_name. Callers cannot choose it, unlike in
     * getThingsHistoryClaimList, which sends no such flag.
     */
    @Override
    public Flowable<BaseResult<ThingsHistory>> getThingsHistoryHandleList(int pageno, String item_name) {
        return mBaseServiceManager.getCommonService().getThingsHistoryHandleList(pageno, "T", item_name);
    }

    /**
     * Sends the same fixed "T" as the handle variant. getThingsHistoryApplyList sends only the
     * page number.
     */
    @Override
    public Flowable<BaseResult<ThingsHistory>> getThingsHistoryApplyHandleList(int pageno) {
        return mBaseServiceManager.getCommonService().getThingsHistoryApplyHandleList(pageno, "T");
    }

    /**
     * The params map is passed by reference, so its filter keys are set entirely by the caller.
     */
    @Override
    public Flowable<BaseResult<ThingsHistory>> getThingsHistoryEntryList(int pageno, Map<String, String> params) {
        return mBaseServiceManager.getCommonService().getThingsHistoryEntryList(pageno, params);
    }
}
