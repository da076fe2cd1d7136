/*
 * Activity-scoped model that sends a new task to the server: newTask passes the multipart body
 * unchanged to the common service's taskNew call and returns that Flowable, and the constructor
 * only hands the injected ServiceManager and CacheManager to BaseModel.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.mvp.contract.NewTaskContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

import okhttp3.MultipartBody;

@ActivityScope
public class NewTaskModel extends BaseModel<ServiceManager, CacheManager> implements NewTaskContract.Model {

    @Inject
    public NewTaskModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }

    @Override
    public Flowable<BaseResult> newTask(MultipartBody part) {
        return mBaseServiceManager.getCommonService().taskNew(part);
    }
}
