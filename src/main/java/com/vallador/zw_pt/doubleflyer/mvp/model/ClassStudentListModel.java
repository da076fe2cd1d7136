/*
 * Model for a student list screen: it passes the service and cache managers to its base class and
 * answers the contract's single query by calling the common service's studentList endpoint.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.ClassNoticeStudent;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ClassStudentListContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

@ActivityScope
public class ClassStudentListModel extends BaseModel<ServiceManager, CacheManager> implements ClassStudentListContract.Model {

    @Inject
    public ClassStudentListModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }

    /**
     * Adds no caching, mapping or threading of its own; the Flowable from the common service is
     * handed back exactly as received.
     */
    @Override
    public Flowable<BaseResult<ClassNoticeStudent>> studentList() {
        return mBaseServiceManager.getCommonService().studentList();
    }
}
