/*
 * Backs a form detail screen that can load one form and confirm it. Each call forwards an id to
 * the common service and returns its Flowable untouched.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.FormDetail;
import com.vallador.zw_pt.doubleflyer.mvp.contract.TaskFormDetailsContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;
import io.reactivex.Flowable;
import javax.inject.Inject;

@ActivityScope
public class TaskFormDetailsModel extends BaseModel<ServiceManager, CacheManager> implements TaskFormDetailsContract.Model {

    @Inject
    public TaskFormDetailsModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }

    @Override
    public Flowable<BaseResult<FormDetail>> getFormDetails(int id) {
        // Loads the FormDetail for this id.
        return mBaseServiceManager.getCommonService().getFormDetails(id);
    }

    @Override
    public Flowable<BaseResult> formConfirm(int id) {
        // Confirms the form with this id; the result carries no typed data.
        return mBaseServiceManager.getCommonService().formConfirm(id);
    }
}
