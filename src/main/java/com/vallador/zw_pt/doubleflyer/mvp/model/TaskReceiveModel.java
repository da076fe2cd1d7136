/*
 * Supplies the paged task list to its contract's presenter by passing each request straight to the
 * shared common service, with no caching or reshaping of the result here.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.TaskAll;
import com.vallador.zw_pt.doubleflyer.mvp.contract.TaskReceiveContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.FragmentScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

@FragmentScope
public class TaskReceiveModel extends BaseModel<ServiceManager,CacheManager> implements TaskReceiveContract.Model {
    @Inject
    public TaskReceiveModel(ServiceManager serviceManager, CacheManager cacheManager) {
        super(serviceManager, cacheManager);
    }


    /**
     * The service's Flowable is returned as is, and offset and rows go through unchecked, so zero
     * or negative values are left to the service request.
     */
    @Override
    public Flowable<BaseResult<TaskAll>> taskAll(int offset, int rows) {
        return mBaseServiceManager.getCommonService().taskAll(offset, rows);
    }
}
