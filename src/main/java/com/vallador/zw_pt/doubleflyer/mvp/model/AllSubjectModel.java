/*
 * Activity-scoped model whose only behaviour is passing the injected service and cache managers to
 * BaseModel; it adds no methods, fields or requests of its own.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.mvp.contract.AllSubjectContract;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class AllSubjectModel extends BaseModel<ServiceManager, CacheManager> implements AllSubjectContract.Model {

    /**
     * Receives both managers from AllSubjectModel_Factory.
     */
    @Inject
    public AllSubjectModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }
}
