/*
 * Supplies the data for the teacher-side evaluation list. It fetches a page of evaluations or
 * deletes one by id, in each case forwarding to the common service and returning its Flowable
 * before subscription. The Application it receives is kept only so that onDestroy can clear it
 * after the base cleanup.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.TeacherEvaluate;
import com.vallador.zw_pt.doubleflyer.mvp.contract.EvaluationStudentContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

@ActivityScope
public class EvaluationTeacherModel extends BaseModel<ServiceManager, CacheManager> implements EvaluationStudentContract.Model {
    private Application mApplication;

    @Inject
    public EvaluationTeacherModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager, Application mApplication) {
        super(mBaseServiceManager, mBaseCacheManager);
        this.mApplication = mApplication;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mApplication = null;
    }

    @Override
    public Flowable<BaseResult<TeacherEvaluate>> getTeacherEvaluation(int page, int size) {
        // page and size are passed through unchanged; any paging rules belong to the service.
        return mBaseServiceManager.getCommonService().getTeacherEvaluate(page,size);
    }

    @Override
    public Flowable<BaseResult> deleteEva(int id) {
        return mBaseServiceManager.getCommonService().deleteEva(id);
    }
}
