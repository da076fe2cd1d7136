/*
 * Activity-scoped model with no methods of its own; it only hands the service and cache managers
 * to BaseModel, so anything the OnlineAnswer contract's model needs comes from the base class.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.mvp.contract.OnlineAnswerContract;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class OnlineAnswerModel extends BaseModel<ServiceManager, CacheManager> implements OnlineAnswerContract.Model {

    @Inject
    public OnlineAnswerModel(ServiceManager mBaseServiceManagers, CacheManager mBaseCacheManagers) {
        super(mBaseServiceManagers,mBaseCacheManagers);
    }


}
