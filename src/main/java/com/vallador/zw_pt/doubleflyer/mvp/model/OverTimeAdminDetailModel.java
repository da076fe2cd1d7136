/*
 * Supplies an overtime detail screen with two remote operations: fetching one record by id, and
 * sending an audit decision with a status and a remark. Both methods only forward their arguments
 * to the common service reached through the service manager given to the base class, and return
 * its Flowable untouched.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.OverTimeDetails;
import com.vallador.zw_pt.doubleflyer.mvp.contract.OverTimeAdminDetailContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

@ActivityScope
public class OverTimeAdminDetailModel extends BaseModel<ServiceManager, CacheManager> implements OverTimeAdminDetailContract.Model {

    @Inject
    public OverTimeAdminDetailModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }

    /**
     * No scheduling or error mapping happens here, so the caller subscribes and picks the threads.
     */
    @Override
    public Flowable<BaseResult<OverTimeDetails>> getOvertimeAdminDetail(int id) {
        return mBaseServiceManager.getCommonService().getOvertimeAdminDetail(id);
    }

    @Override
    public Flowable<BaseResult> auditOverTime(int id, int status, String remark) {
        return mBaseServiceManager.getCommonService().auditOverTime(id, status, remark);
    }
}
