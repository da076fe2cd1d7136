/*
 * Fetches the send status of score SMS messages for one exam and class. It forwards both ids to
 * the common service and returns the resulting Flowable untouched. Nothing is cached, so each
 * subscription to a newly built request asks the service again.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.scores.ScoresStatusSms;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ScoresSmsStatusContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

/**
 * Activity-scoped, so a component of that scope shares one instance among everything it injects.
 */
@ActivityScope
public class ScoresSmsStatusModel extends BaseModel<ServiceManager, CacheManager> implements ScoresSmsStatusContract.Model {

    @Inject
    public ScoresSmsStatusModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }

    @Override
    public Flowable<BaseResult<ScoresStatusSms>> getScoresSmsStuatus(int examId,int classId) {
        // The ids go to the service as exam first, then class. Swapped arguments would simply
        // query another pair and raise no error here.
        return mBaseServiceManager.getCommonService().getScoresSmsStuatus(examId,classId);
    }
}
