/*
 * Model for the schedule replacement history list. It fetches one page at a time through the
 * common service's getScheduleReplaceHandle call.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.ScheduleReplace;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ScheduleReplaceHistoryContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

@ActivityScope
public class ScheduleReplaceHistoryModel extends BaseModel<ServiceManager,CacheManager> implements ScheduleReplaceHistoryContract.Model {
    @Inject
    public ScheduleReplaceHistoryModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }

    @Override
    public Flowable<BaseResult<ScheduleReplace>> getScheduleReplaceHistory(int pageNum, int pageSize) {
        return mBaseServiceManager.getCommonService().getScheduleReplaceHandle("", pageNum, pageSize);
    }
}
