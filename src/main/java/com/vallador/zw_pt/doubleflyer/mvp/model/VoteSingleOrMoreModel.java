/*
 * Supports the screen where a vote is answered: it loads a vote's details and submits the user's
 * choices as a request body, both through the common service. The details call is the same
 * detailsVote request used for the vote details screen, taking a vote id and a postPage string. It
 * keeps the injected Application and clears it in onDestroy after the base teardown.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.VoteDetails;
import com.vallador.zw_pt.doubleflyer.mvp.contract.VoteSingleOrMoreContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class VoteSingleOrMoreModel extends BaseModel<ServiceManager, CacheManager> implements VoteSingleOrMoreContract.Model {

    private Application mApplication;

    @Inject
    public VoteSingleOrMoreModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager, Application application) {
        super(mBaseServiceManager, mBaseCacheManager);
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Set to null only after super.onDestroy has run.
        mApplication = null;
    }

    @Override
    public Flowable<BaseResult<VoteDetails>> requestVoteDetails(int voteId, String postPage) {
        return mBaseServiceManager.getCommonService().detailsVote(voteId,postPage);
    }

    @Override
    public Flowable<BaseResult> submit(int vote_id, RequestBody body) {
        // The vote id and body are forwarded unchanged, and the service's Flowable is returned
        // without added handling.
        return mBaseServiceManager.getCommonService().submitVote(vote_id,body);
    }
}
