/*
 * Provides the in-class student screen with remote data through the common service: student lists
 * looked up either by grade and class or by nickname, per-class evaluation counts, and the
 * evaluation category configuration. Each call returns the service's Flowable unchanged, and the
 * model stores none of the results.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.EvaluateCategory;
import com.vallador.zw_pt.doubleflyer.entry.EvaluateNumber;
import com.vallador.zw_pt.doubleflyer.entry.Student;
import com.vallador.zw_pt.doubleflyer.mvp.contract.StudentInClassContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

@ActivityScope
public class StudentInClassModel extends BaseModel<ServiceManager, CacheManager>implements StudentInClassContract.Model {
    private Application mApplication;

    @Inject
    public StudentInClassModel(ServiceManager baseServiceManager, CacheManager baseCacheManager, Application application) {
        super(baseServiceManager, baseCacheManager);
        mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the application reference when the model is torn down.
        mApplication = null;
    }

    @Override
    public Flowable<BaseResult<Student>> requestStudent(int gradeId , int classId) {
        // Both requestStudent overloads add the same fixed "T" argument, so the grade-and-class
        // lookup and the nickname lookup send the same flag.
        return mBaseServiceManager.getCommonService().requestStudent(gradeId,classId  , "T");
    }

    @Override
    public Flowable<BaseResult<Student>> requestStudent(String nickName){
        return  mBaseServiceManager.getCommonService().requestStudent(nickName ,"T");
    }

    @Override
    public Flowable<BaseResult<EvaluateNumber>> getEvaluateNumber(int classId) {
        return mBaseServiceManager.getCommonService().getEvaluateNumber(classId);
    }

    @Override
    public Flowable<BaseResult<EvaluateCategory>> getEvaluateConfig() {
        // The contract name getEvaluateConfig maps onto the service method getEvaluateCatetory, so
        // a search for either name finds only one side.
        return mBaseServiceManager.getCommonService().getEvaluateCatetory();
    }
}
