/*
 * Backs an admin view of one form. Both methods pass an id to the common service and hand back its
 * Flowable untouched, so the caller chooses the threads and combines the two results.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.FormAdminDetail;
import com.vallador.zw_pt.doubleflyer.entry.FormReply;
import com.vallador.zw_pt.doubleflyer.mvp.contract.TaskFormAdminDetailContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;
import io.reactivex.Flowable;
import javax.inject.Inject;

@ActivityScope
public class TaskFormAdminDetailModel extends BaseModel<ServiceManager, CacheManager> implements TaskFormAdminDetailContract.Model {

    @Inject
    public TaskFormAdminDetailModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }

    @Override
    public Flowable<BaseResult<FormAdminDetail>> getFormAdminDetail(int id) {
        // Loads the form detail for this id as a FormAdminDetail.
        return mBaseServiceManager.getCommonService().getFormAdminDetail(id);
    }

    @Override
    public Flowable<BaseResult<FormReply>> getFormReply(int id) {
        // Loads the replies for the form with this id, as a FormReply.
        return mBaseServiceManager.getCommonService().getFormReply(id);
    }
}
