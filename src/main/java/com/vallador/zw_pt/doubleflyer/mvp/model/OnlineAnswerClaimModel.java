/*
 * Fragment-scoped model that loads paged lists of claimed online answers through the common
 * service from the inherited ServiceManager; it keeps no state of its own beyond the managers
 * passed up to BaseModel.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.OnlineAnswer;
import com.vallador.zw_pt.doubleflyer.mvp.contract.OnlineAnswerClaimContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.FragmentScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

@FragmentScope
public class OnlineAnswerClaimModel extends BaseModel<ServiceManager, CacheManager>
        implements OnlineAnswerClaimContract.Model {

    @Inject
    public OnlineAnswerClaimModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }

    @Override
    public Flowable<BaseResult<OnlineAnswer>> getClaimQuestions(int page, int size) {
        // The paging values are forwarded untouched and the service Flowable is returned
        // unsubscribed, so the caller controls when the request is made and on which threads.
        return mBaseServiceManager.getCommonService().getClaimQuestions(page, size);
    }
}
