/*
 * Backs a form management list with paged loading and deletion. Each call is a direct pass-through
 * to the common service and returns its Flowable as is.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.FormAdmin;
import com.vallador.zw_pt.doubleflyer.mvp.contract.TaskFormManagerContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;
import io.reactivex.Flowable;
import javax.inject.Inject;

@ActivityScope
public class TaskFormManagerModel extends BaseModel<ServiceManager, CacheManager> implements TaskFormManagerContract.Model {

    @Inject
    public TaskFormManagerModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }

    @Override
    public Flowable<BaseResult<FormAdmin>> getFormAdmin(int pageIndex, int pageSize) {
        // pageIndex and pageSize go to the service unchanged. This class keeps no paging state, so
        // the caller tracks which page comes next.
        return mBaseServiceManager.getCommonService().getFormAdmin(pageIndex, pageSize);
    }

    @Override
    public Flowable<BaseResult> deleteForm(int id) {
        // Deletes the form with this id.
        return mBaseServiceManager.getCommonService().deleteForm(id);
    }
}
