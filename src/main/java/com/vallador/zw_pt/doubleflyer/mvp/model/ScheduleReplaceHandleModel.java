package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.ScheduleReplace;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ScheduleReplaceHandleContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

@ActivityScope
public class ScheduleReplaceHandleModel extends BaseModel<ServiceManager,CacheManager> implements ScheduleReplaceHandleContract.Model {
    @Inject
    public ScheduleReplaceHandleModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }

    @Override
    public Flowable<BaseResult<ScheduleReplace>> getScheduleReplaceHandle(int pageNum, int pageSize) {
        return mBaseServiceManager.getCommonService().getScheduleReplaceHandle("todo", pageNum, pageSize);
    }
}
