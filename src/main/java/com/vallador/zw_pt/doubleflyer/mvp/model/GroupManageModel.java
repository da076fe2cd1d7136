/*
 * Activity-scoped group-management model that adds nothing to BaseModel: it only passes the
 * ServiceManager and CacheManager to the base constructor and declares no methods of its own.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.mvp.contract.GroupManageContract;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class GroupManageModel extends BaseModel<ServiceManager, CacheManager>
        implements GroupManageContract.Model {

    @Inject
    public GroupManageModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }
}
