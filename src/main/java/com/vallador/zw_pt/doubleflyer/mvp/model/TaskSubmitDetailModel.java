/*
 * Handles the data for one task's detail screen: it fetches the admin detail by id and submits a
 * handling decision, both forwarded to the shared common service.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.JPushTaskAdmin;
import com.vallador.zw_pt.doubleflyer.mvp.contract.TaskSubmitDetailContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

@ActivityScope
public class TaskSubmitDetailModel extends BaseModel<ServiceManager,CacheManager> implements TaskSubmitDetailContract.Model {
    @Inject
    public TaskSubmitDetailModel(ServiceManager serviceManager, CacheManager cacheManager) {
        super(serviceManager, cacheManager);
    }

    /**
     * id, status and remark go unchanged to the service's taskHandle call; the result has no typed
     * payload, so callers can read only the base result fields.
     */
    @Override
    public Flowable<BaseResult> handleTask(int id,int status,String remark){
        return mBaseServiceManager.getCommonService().taskHandle(id,status,remark);
    }

    @Override
    public Flowable<BaseResult<JPushTaskAdmin>> getTaskAdminDetail(int id){
        return mBaseServiceManager.getCommonService().getTaskAdminDetail(id);
    }
}
