/*
 * Fetches pages of flow items for the approve screen from the common service. One method asks for
 * items still waiting on the current user, the other for items already handled, and both go
 * through the same endpoint. Each call builds a fresh parameter map, so no paging state is kept
 * here and the caller supplies the page index.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.ThingsHistory;
import com.vallador.zw_pt.doubleflyer.mvp.contract.CustomFlowApproveContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class CustomFlowApproveModel extends BaseModel<ServiceManager, CacheManager> implements CustomFlowApproveContract.Model {
    @Inject
    public CustomFlowApproveModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }

    @Override
    public Flowable<BaseResult<ThingsHistory>> getProcedureApproveList(int index) {
        Map<String,Object> map=new HashMap<>();
        map.put("page_index",index);
        // The page size is fixed at 12 here and in the history query, so changing one without the
        // other makes the two lists page differently.
        map.put("page_size",12);
        return mBaseServiceManager.getCommonService().getProcedeureNeedMyDeal(map);
    }

    @Override
    public Flowable<BaseResult<ThingsHistory>> getProcedureApproveHistoryList(int index) {
        Map<String,Object> map=new HashMap<>();
        map.put("page_index",index);
        map.put("page_size",12);
        // This flag is the only difference from the pending request, which lets one endpoint serve
        // both lists.
        map.put("history","T");
        return mBaseServiceManager.getCommonService().getProcedeureNeedMyDeal(map);
    }
}
