/*
 * Forwards the school class list request to the common network service and returns it as a
 * Flowable, adding no caching, state or transformation of its own.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.SchoolClass;
import com.vallador.zw_pt.doubleflyer.mvp.contract.AllClassContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

/**
 * Activity-scoped model; it asks the service for the school's classes, grade by grade.
 */
@ActivityScope
public class AllClassModel extends BaseModel<ServiceManager, CacheManager> implements AllClassContract.Model {

    @Inject
    public AllClassModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }

    @Override
    public Flowable<BaseResult<SchoolClass>> getSchoolClass() {
        // The call passes no school or user id, so any narrowing of the result is up to the
        // service.
        return mBaseServiceManager.getCommonService().getSchoolClass();
    }
}
