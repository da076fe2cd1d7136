/*
 * Fetches a teacher list by passing an OkHttp request body to the common service and returning the
 * resulting Flowable as it is. The model adds nothing to the request, so the body must already
 * hold everything the endpoint expects.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.ReplaceListTeacher;
import com.vallador.zw_pt.doubleflyer.mvp.contract.SchoolTeacherContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

import okhttp3.RequestBody;

/**
 * Activity-scoped like the other screen models, so a component of that scope creates one instance
 * and reuses it.
 */
@ActivityScope
public class SchoolTeacherModel extends BaseModel<ServiceManager, CacheManager> implements SchoolTeacherContract.Model {

    @Inject
    public SchoolTeacherModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }

    @Override
    public Flowable<BaseResult<ReplaceListTeacher>> getSchoolTeacher(RequestBody params) {
        // The contract calls this getSchoolTeacher, but it reaches the service through
        // getListTeacher. The result arrives as a BaseResult wrapping ReplaceListTeacher.
        return mBaseServiceManager.getCommonService().getListTeacher(params);
    }
}
