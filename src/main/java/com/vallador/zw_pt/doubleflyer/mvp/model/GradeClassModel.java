/*
 * Fetches the grade and class list from the common service, always with a fixed "T" argument. The
 * service and cache managers are held by the base class, and only the service manager is used
 * here.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.GradeClass;
import com.vallador.zw_pt.doubleflyer.mvp.contract.GradeClassContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.FragmentScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

@FragmentScope
public class GradeClassModel extends BaseModel<ServiceManager, CacheManager>
        implements GradeClassContract.Model {
    @Inject
    public GradeClassModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }

    @Override
    public Flowable<BaseResult<GradeClass>> getGrades() {
        // The "T" argument is hard-coded, so callers cannot pass another value.
        return mBaseServiceManager.getCommonService().getGrades("T");
    }
}
