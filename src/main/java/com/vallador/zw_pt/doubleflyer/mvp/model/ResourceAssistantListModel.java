/*
 * Forwards resource-assistant list requests to the common service. One method takes a query map
 * and fetches the list wrapped in ResAssiatant; the other deletes one resource by id. Both return
 * the service's Flowable untouched, so no request runs until something subscribes.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.ResAssiatant;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ResourceAssistantListContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class ResourceAssistantListModel extends BaseModel<ServiceManager, CacheManager> implements ResourceAssistantListContract.Model {
    @Inject
    public ResourceAssistantListModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }

    @Override
    public Flowable<BaseResult<ResAssiatant>> getResAssiatantList(Map<String, Object> map) {
        // The map is passed on unchanged, so the caller must fill in its keys and values.
        return mBaseServiceManager.getCommonService().getResAssiatantList(map);
    }

    @Override
    public Flowable<BaseResult> deleteResource(int id) {
        return mBaseServiceManager.getCommonService().deleteResource(id);
    }
}
