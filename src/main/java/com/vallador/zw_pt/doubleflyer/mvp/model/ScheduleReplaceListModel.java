/*
 * Model for the schedule replacement list, offering two paged fetches from the common service: one
 * through getScheduleReplaceList and one through getManagerScheduleReplaceList. Both take a page
 * number and a page size and return the same ScheduleReplace reply type, so the presenter can call
 * either one and handle the results the same way.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.ScheduleReplace;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ScheduleReplaceListContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

@ActivityScope
public class ScheduleReplaceListModel extends BaseModel<ServiceManager,CacheManager> implements ScheduleReplaceListContract.Model {
    @Inject
    public ScheduleReplaceListModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }

    @Override
    public Flowable<BaseResult<ScheduleReplace>> getScheduleReplaceList(int pageNum, int pageSize) {
        return mBaseServiceManager.getCommonService().getScheduleReplaceList(pageNum, pageSize);
    }

    @Override
    public Flowable<BaseResult<ScheduleReplace>> getManagerScheduleReplaceList(int pageNum, int pageSize){
        // Takes the same paging arguments and returns the same reply type as the method above;
        // only the service call differs.
        return mBaseServiceManager.getCommonService().getManagerScheduleReplaceList(pageNum, pageSize);
    }

}
