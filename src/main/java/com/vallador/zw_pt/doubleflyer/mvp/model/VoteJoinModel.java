/*
 * Loads, page by page, the votes the user took part in by passing page and size to the common
 * service and returning its Flowable unchanged. It is fragment scoped and keeps no state of its
 * own beyond the base model.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.VoteMineJoin;
import com.vallador.zw_pt.doubleflyer.mvp.contract.VoteJoinContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.FragmentScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

@FragmentScope
public class VoteJoinModel extends BaseModel<ServiceManager, CacheManager> implements VoteJoinContract.Model {

    @Inject
    public VoteJoinModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }

    @Override
    public Flowable<BaseResult<VoteMineJoin>> requestVoteJoin(int page, int size) {
        // The page and size values are forwarded unchecked.
        return mBaseServiceManager.getCommonService().voteMineJoin(page,size);
    }
}
