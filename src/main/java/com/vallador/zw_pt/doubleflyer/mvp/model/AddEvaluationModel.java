/*
 * Sends the add-evaluation screen's requests to the common service. One request submits an
 * evaluation as a multipart body and the other loads the evaluation categories. Both return the
 * service's Flowable unchanged, and the cache manager is unused.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.EvaluateCategory;
import com.vallador.zw_pt.doubleflyer.mvp.contract.AddEvaluationContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

import okhttp3.MultipartBody;

@ActivityScope
public class AddEvaluationModel extends BaseModel<ServiceManager, CacheManager> implements AddEvaluationContract.Model {
    @Inject
    public AddEvaluationModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }

    /**
     * The caller assembles every part of the multipart body; this method adds nothing and sends it
     * to addEvaluation as given.
     */
    @Override
    public Flowable<BaseResult> submit(MultipartBody body) {
        return mBaseServiceManager.getCommonService().addEvaluation(body);
    }

    /**
     * Takes no arguments and reads nothing from the cache, so each call issues a new category
     * request.
     */
    @Override
    public Flowable<BaseResult<EvaluateCategory>> getEvaluateCatetory() {
        return mBaseServiceManager.getCommonService().getEvaluateCatetory();
    }
}
