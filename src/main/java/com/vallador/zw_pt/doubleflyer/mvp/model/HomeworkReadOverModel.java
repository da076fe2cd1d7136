/*
 * Supplies the one data call for a homework marking list: fetching the submission summary for a
 * homework id through the common service of the injected service manager. The Flowable is returned
 * as is, so subscription, threading and error handling belong to the caller.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.HomeworkSubmit;
import com.vallador.zw_pt.doubleflyer.mvp.contract.HomeworkReadOverContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

@ActivityScope
public class HomeworkReadOverModel extends BaseModel<ServiceManager, CacheManager> implements HomeworkReadOverContract.Model {

    @Inject
    public HomeworkReadOverModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }

    @Override
    public Flowable<BaseResult<HomeworkSubmit>> getHomeworkSubmit(int id) {
        return mBaseServiceManager.getCommonService().getHomeworkSubmit(id);
    }
}
