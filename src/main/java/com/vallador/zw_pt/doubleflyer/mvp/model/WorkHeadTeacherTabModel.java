/*
 * Fragment-scoped model that only passes the service and cache managers to its base class. It
 * declares no methods of its own, so whatever its contract needs must come from BaseModel.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.mvp.contract.WorkHeadTeacherTabContract;
import com.zw.baselibrary.di.scope.FragmentScope;
import com.zw.baselibrary.mvp.BaseModel;

import javax.inject.Inject;

@FragmentScope
public class WorkHeadTeacherTabModel extends BaseModel<ServiceManager, CacheManager> implements WorkHeadTeacherTabContract.Model {

    @Inject
    public WorkHeadTeacherTabModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }
}
