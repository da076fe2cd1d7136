/*
 * Supplies data for a student leave screen. Each contract method gets the common service from the
 * ServiceManager held by BaseModel, calls it, and returns its Flowable unchanged. No mapping or
 * caching happens here, so results and errors reach the subscriber just as the service emits them.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.ClassCategory;
import com.vallador.zw_pt.doubleflyer.entry.LeaveDataList;
import com.vallador.zw_pt.doubleflyer.mvp.contract.SchoolLeaveStuContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

/**
 * With ActivityScope, a component of that scope keeps at most one instance, and the presenters it
 * injects share that instance.
 */
@ActivityScope
public class SchoolLeaveStuModel extends BaseModel<ServiceManager, CacheManager> implements SchoolLeaveStuContract.Model {

    @Inject
    public SchoolLeaveStuModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }

    @Override
    public Flowable<BaseResult<LeaveDataList>> getSchoolStuLeave(Map<String, String> params) {
        // The params map passes through untouched, so its keys and values are whatever the caller
        // builds for the leave query.
        return mBaseServiceManager.getCommonService().getSchoolStuLeave(params);
    }

    @Override
    public Flowable<BaseResult<ClassCategory>> requestClassCategory() {
        // Passes a fixed empty-string argument, so this request takes nothing from the caller.
        return mBaseServiceManager.getCommonService().requestClassCategory("");
    }
}
