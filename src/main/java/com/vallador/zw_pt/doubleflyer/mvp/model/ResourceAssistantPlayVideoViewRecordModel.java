/*
 * Fragment-scoped model that loads the view records for one item by id through the common service.
 * It returns a Flowable of a BaseResult wrapping a list of ViewRecord. It holds no state beyond
 * the managers kept by BaseModel.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.ViewRecord;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ResourceAssistantPlayVideoViewRecordContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.FragmentScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class ResourceAssistantPlayVideoViewRecordModel extends BaseModel<ServiceManager, CacheManager> implements ResourceAssistantPlayVideoViewRecordContract.Model {
    @Inject
    public ResourceAssistantPlayVideoViewRecordModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }

    @Override
    public Flowable<BaseResult<List<ViewRecord>>> getViewRecord(int id) {
        return mBaseServiceManager.getCommonService().getViewRecord(id);
    }
}
