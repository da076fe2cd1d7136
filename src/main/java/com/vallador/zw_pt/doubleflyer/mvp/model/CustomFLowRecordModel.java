/*
 * Fetches one page of custom flow records. Index and size are passed through to the common
 * service, and the CustomFlowList reply is returned as a Flowable for the caller to subscribe to.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.CustomFlowList;
import com.vallador.zw_pt.doubleflyer.mvp.contract.CustomFLowRecordContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

@ActivityScope
public class CustomFLowRecordModel extends BaseModel<ServiceManager, CacheManager> implements CustomFLowRecordContract.Model {

    @Inject
    public CustomFLowRecordModel(ServiceManager serviceManager, CacheManager cacheManager) {
        super(serviceManager, cacheManager);
    }

    @Override
    public Flowable<BaseResult<CustomFlowList>> getCustomeFlowRecord(int index, int size) {
        // Both numbers reach the service exactly as given, so any bounds on index or size are
        // enforced by the caller or the server.
        return mBaseServiceManager.getCommonService().getCustomeFlowRecord(index, size);
    }
}
