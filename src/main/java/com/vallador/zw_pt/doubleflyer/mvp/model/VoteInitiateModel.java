/*
 * Serves the fragment that lists votes the user started. It offers a paged request for those votes
 * and a delete by vote id, both forwarded to the common service. It keeps the injected Application
 * and clears it in onDestroy after the base teardown.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.VoteMineInitiate;
import com.vallador.zw_pt.doubleflyer.mvp.contract.VoteInitiateContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.FragmentScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

@FragmentScope
public class VoteInitiateModel extends BaseModel<ServiceManager, CacheManager> implements VoteInitiateContract.Model {

    private Application mApplication;

    @Inject
    public VoteInitiateModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager, Application application) {
        super(mBaseServiceManager, mBaseCacheManager);
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown, so super.onDestroy still sees the field set.
        mApplication = null;
    }

    @Override
    public Flowable<BaseResult<VoteMineInitiate>> requestMineVote(int page, int size) {
        // The page and size values are sent as given; no bounds are checked here.
        return mBaseServiceManager.getCommonService().voteMineInitiate(page,size);
    }

    @Override
    public Flowable<BaseResult> deleteVote(int vote_id) {
        return mBaseServiceManager.getCommonService().deleteVote(vote_id);
    }
}
