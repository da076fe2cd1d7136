/*
 * Fragment-scoped model that passes teacher health-collection calls to the common service. One
 * method loads the teacher records for a date. The other sends a string of ids. Each returns the
 * service's Flowable as is, and neither reads the cache.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.HealthCollectTeacher;
import com.vallador.zw_pt.doubleflyer.mvp.contract.HealthCollectTeacherContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.FragmentScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

@FragmentScope
public class HealthCollectTeacherModel extends BaseModel<ServiceManager, CacheManager> implements HealthCollectTeacherContract.Model {

    @Inject
    public HealthCollectTeacherModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }

    @Override
    public Flowable<BaseResult<HealthCollectTeacher>> getTeacherHealthCollect(String date) {
        return mBaseServiceManager.getCommonService().getTeacherHealthCollect(date);
    }

    /**
     * ids travels as a single string, so the caller decides its format; nothing here splits or
     * checks it.
     */
    @Override
    public Flowable<BaseResult> sendTeacherHealthCollect(String ids) {
        return mBaseServiceManager.getCommonService().sendTeacherHealthCollect(ids);
    }
}
