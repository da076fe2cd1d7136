/*
 * Activity-scoped model that asks the common service for the receivers of a notice. It keeps no
 * state of its own beyond what BaseModel stores from the constructor.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.NoticeSms;
import com.vallador.zw_pt.doubleflyer.mvp.contract.NoticeSmsPeopleContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

@ActivityScope
public class NoticeSmsPeopleModel extends BaseModel<ServiceManager, CacheManager> implements NoticeSmsPeopleContract.Model {

    @Inject
    public NoticeSmsPeopleModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }

    @Override
    public Flowable<BaseResult<NoticeSms>> getNoticeSmsReceive(int id, boolean isHead) {
        // The id and isHead flag are passed to the service unchanged, with the flag kept as a
        // boolean rather than turned into a role string as in NoticeSmsModel.
        return mBaseServiceManager.getCommonService().getNoticeSmsReceive(id, isHead);
    }
}
