/*
 * Fragment-scoped model for the video-detail screen. It holds the injected ServiceManager and
 * CacheManager through BaseModel but adds no request methods of its own, so its contract interface
 * currently asks for nothing beyond the base class.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ResourceAssistantPlayVideoDetailContract;
import com.zw.baselibrary.di.scope.FragmentScope;
import com.zw.baselibrary.mvp.BaseModel;

import javax.inject.Inject;

@FragmentScope
public class ResourceAssistantPlayVideoDetailModel extends BaseModel<ServiceManager, CacheManager> implements ResourceAssistantPlayVideoDetailContract.Model {
    @Inject
    public ResourceAssistantPlayVideoDetailModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }
}
