/*
 * Handles an evaluation edit screen: it submits an evaluation as a multipart body and fetches the
 * evaluation categories, both through the common service as unsubscribed Flowables. The
 * Application reference is kept until onDestroy clears it.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.EvaluateCategory;
import com.vallador.zw_pt.doubleflyer.mvp.contract.EditorEvaluationContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

import okhttp3.MultipartBody;

@ActivityScope
public class EditorEvaluationModel extends BaseModel<ServiceManager, CacheManager>
        implements EditorEvaluationContract.Model {

    private Application mApplication;

    @Inject
    public EditorEvaluationModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager, Application mApplication) {

        super(mBaseServiceManager, mBaseCacheManager);
        this.mApplication = mApplication;
    }

    /**
     * Releases the Application reference once the base cleanup has run.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mApplication = null;
    }

    /**
     * mId names the evaluation to change, and the multipart body carries the edited fields.
     */
    @Override
    public Flowable<BaseResult> editor(int mId, MultipartBody build) {

        return mBaseServiceManager.getCommonService().editorEva(mId, build);
    }

    @Override
    public Flowable<BaseResult<EvaluateCategory>> getEvaluateCatetory() {
        return mBaseServiceManager.getCommonService().getEvaluateCatetory();
    }

}
