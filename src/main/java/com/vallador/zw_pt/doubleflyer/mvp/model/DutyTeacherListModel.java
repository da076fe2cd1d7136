/*
 * Supplies the duty teacher list to DutyTeacherListContract users by asking the common network
 * service through the injected ServiceManager.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.DutyTeacherList;
import com.vallador.zw_pt.doubleflyer.mvp.contract.DutyTeacherListContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

@ActivityScope
public class DutyTeacherListModel extends BaseModel<ServiceManager, CacheManager>
        implements DutyTeacherListContract.Model {

    @Inject
    public DutyTeacherListModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }

    @Override
    public Flowable<BaseResult<DutyTeacherList>> getDutyTeacherList() {
        // The service's Flowable is returned without added operators, so threading, retries and
        // error handling are left to the subscriber.
        return mBaseServiceManager.getCommonService().getDutyTeacherList();
    }
}
