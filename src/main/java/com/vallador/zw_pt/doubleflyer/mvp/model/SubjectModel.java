/*
 * Fetches a list of subjects from the common service and returns its Flowable unchanged. The
 * method takes no teacher argument, so any choice of teacher is left to the service call.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.Subject;
import com.vallador.zw_pt.doubleflyer.mvp.contract.SubjectContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

/**
 * Activity scope shares one instance per activity component.
 */
@ActivityScope
public class SubjectModel extends BaseModel<ServiceManager, CacheManager> implements SubjectContract.Model {

    @Inject
    public SubjectModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }

    @Override
    public Flowable<BaseResult<List<Subject>>> getTeacherSubjects() {
        // The request starts only when the returned Flowable is subscribed.
        return mBaseServiceManager.getCommonService().getTeacherSubjects();
    }
}
