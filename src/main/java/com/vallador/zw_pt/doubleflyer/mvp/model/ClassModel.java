/*
 * Fetches the classes for one subject from the common service and returns the Flowable unchanged.
 * The result is a map from Integer keys to String values. Nothing is cached or reshaped here, so
 * mapping and error handling stay with the subscriber.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ClassContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class ClassModel extends BaseModel<ServiceManager, CacheManager> implements ClassContract.Model {

    @Inject
    public ClassModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }

    /**
     * subject_id is passed on as given, with no range or sign check.
     */
    @Override
    public Flowable<BaseResult<Map<Integer, String>>> getSubjectClass(int subject_id) {
        return mBaseServiceManager.getCommonService().getSubjectClass(subject_id);
    }
}
