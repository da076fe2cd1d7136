/*
 * Backs a form approval screen. One call loads the submitted form values and another sends the
 * audit decision, and both return the common service's Flowable unchanged.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.FormValue;
import com.vallador.zw_pt.doubleflyer.mvp.contract.TaskFormApproveContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;
import io.reactivex.Flowable;
import javax.inject.Inject;

@ActivityScope
public class TaskFormApproveModel extends BaseModel<ServiceManager, CacheManager> implements TaskFormApproveContract.Model {

    @Inject
    public TaskFormApproveModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }

    @Override
    public Flowable<BaseResult<FormValue>> getFormValue(int id) {
        // Loads the values filled into the form with this id.
        return mBaseServiceManager.getCommonService().getFormValue(id);
    }

    @Override
    public Flowable<BaseResult> formAudit(int id, int is_approve, String reason) {
        // Forwards id, is_approve and reason in that order. Nothing here checks or limits the
        // is_approve value.
        return mBaseServiceManager.getCommonService().formAudit(id, is_approve, reason);
    }
}
