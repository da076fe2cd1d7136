/*
 * Activity-scoped model for location sign-in and sign-off: each method passes a string map of
 * request parameters to the matching teacherLocation call on the common service and returns that
 * Flowable unchanged.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.mvp.contract.OutsideSignContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class OutsideSignModel extends BaseModel<ServiceManager, CacheManager> implements OutsideSignContract.Model {

    @Inject
    public OutsideSignModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }

    @Override
    public Flowable<BaseResult> signIn(Map<String, String> map) {
        // The map goes through as given, with no keys added or checked here, so the caller must
        // supply every field the service expects.
        return mBaseServiceManager.getCommonService().teacherLocationSignIn(map);
    }

    @Override
    public Flowable<BaseResult> signOff(Map<String, String> map) {
        return mBaseServiceManager.getCommonService().teacherLocationSignOff(map);
    }
}
