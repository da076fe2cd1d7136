/*
 * Backs the site calendar and applications by mixing network calls with cached user data.
 * getSiteCal and siteApply forward to the common service and return its Flowable unchanged.
 * getTeacherName and getTeacherId read the teacher attached to the user held in the common cache.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.SiteCal;
import com.vallador.zw_pt.doubleflyer.mvp.contract.SiteContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class SiteModel extends BaseModel<ServiceManager, CacheManager> implements SiteContract.Model {
    @Inject
    public SiteModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }

    @Override
    public Flowable<BaseResult<SiteCal>> getSiteCal(int id) {
        return mBaseServiceManager.getCommonService().getSiteCal(id);
    }

    @Override
    public String getTeacherName() {
        // Assumes the cache holds a user with a teacher; if getUser or getTeacher returns null,
        // this line throws NullPointerException.
        return mBaseCacheManager.getCommonCache().getUser().getTeacher().getName();
    }

    /**
     * The RequestBody passes through untouched, so the caller must build the complete payload and
     * its content type.
     */
    @Override
    public Flowable<BaseResult<List<SiteCal.TeacherReqsBean>>> siteApply(RequestBody body) {
        return mBaseServiceManager.getCommonService().siteApply(body);
    }

    /**
     * Uses the same cache chain as getTeacherName, so the same null user or teacher causes the
     * same failure.
     */
    @Override
    public int getTeacherId() {
        return mBaseCacheManager.getCommonCache().getUser().getTeacher().getId();
    }
}
