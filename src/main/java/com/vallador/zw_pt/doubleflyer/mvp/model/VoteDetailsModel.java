/*
 * Backs the vote details screen with three network calls to the common service: creating a vote
 * from a multipart body, loading one vote's details by id and postPage, and editing a vote by id
 * with a request body. It also holds the Application passed in at injection and drops that
 * reference in onDestroy, after the base class's teardown. Each call method only forwards its
 * arguments and returns the service's Flowable unchanged.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.VoteDetails;
import com.vallador.zw_pt.doubleflyer.mvp.contract.VoteDetailsContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@ActivityScope
public class VoteDetailsModel extends BaseModel<ServiceManager, CacheManager> implements VoteDetailsContract.Model {

    private Application mApplication;

    @Inject
    public VoteDetailsModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager, Application application) {
        super(mBaseServiceManager, mBaseCacheManager);
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The reference is cleared only after super.onDestroy, so the base teardown runs while the
        // model is still fully set up.
        mApplication = null;
    }

    @Override
    public Flowable<BaseResult> newVote(MultipartBody multipartBody) {
        return mBaseServiceManager.getCommonService().newVote(multipartBody);
    }

    @Override
    public Flowable<BaseResult<VoteDetails>> requestVoteDetails(int voteId, String postPage) {
        // The vote id and postPage string are passed through unchanged, with no range or null
        // checks here.
        return mBaseServiceManager.getCommonService().detailsVote(voteId,postPage);
    }

    @Override
    public Flowable<BaseResult> editorVote(int voteId, RequestBody body) {
        return mBaseServiceManager.getCommonService().editVote(voteId,body);
    }
}
