/*
 * Starts sending one class's exam scores by forwarding the exam and class ids to the common
 * service. The call returns a Flowable of BaseResult wrapping SendCount. The model does no
 * counting, retrying or caching itself, so whatever SendCount holds comes straight from the
 * service.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.scores.SendCount;
import com.vallador.zw_pt.doubleflyer.mvp.contract.SendClassExamScoresContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

/**
 * Activity-scoped, so a component of that scope builds it once and reuses it.
 */
@ActivityScope
public class SendClassExamScoresModel extends BaseModel<ServiceManager, CacheManager> implements SendClassExamScoresContract.Model {

    @Inject
    public SendClassExamScoresModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }

    @Override
    public Flowable<BaseResult<SendCount>> sendClassExamScores(int examId, int classId) {
        // Argument order is exam id, then class id. The request goes out only when the returned
        // Flowable is subscribed to, assuming the service returns it unstarted.
        return mBaseServiceManager.getCommonService().sendClassExamScores(examId,classId);
    }
}
