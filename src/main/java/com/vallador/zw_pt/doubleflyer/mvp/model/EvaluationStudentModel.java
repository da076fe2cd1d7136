/*
 * Supplies the data for the student-evaluation screen. Each request method passes its arguments to
 * the common service from the injected service manager and returns the resulting Flowable, so the
 * request runs only once the caller subscribes. The one local read is the teacher name, which
 * comes from the injected SharedPreferences. getTotalScore chooses between two service calls based
 * on the term, and onDestroy clears the Application reference after the base cleanup.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.app.Application;
import android.content.SharedPreferences;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.EvaluateCategory;
import com.vallador.zw_pt.doubleflyer.entry.EvaluateTerm;
import com.vallador.zw_pt.doubleflyer.entry.EvaluationScore;
import com.vallador.zw_pt.doubleflyer.entry.EvaluationScoreTwo;
import com.vallador.zw_pt.doubleflyer.entry.StudentEvaluate;
import com.vallador.zw_pt.doubleflyer.mvp.contract.EvaluationItemContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class EvaluationStudentModel extends BaseModel<ServiceManager, CacheManager> implements EvaluationItemContract.Model {
    /**
     * Kept only so that onDestroy can release it; no method here reads it.
     */
    private Application mApplication;
    private SharedPreferences sharedPreferences;

    @Inject
    public EvaluationStudentModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager, Application mApplication, SharedPreferences sharedPreferences) {
        super(mBaseServiceManager, mBaseCacheManager);
        this.mApplication = mApplication;
        this.sharedPreferences = sharedPreferences;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base cleanup, so any later read of mApplication on this instance sees
        // null.
        this.mApplication = null;
    }

    @Override
    public Flowable<BaseResult<StudentEvaluate>> getStudentEvaluation(int stu_id, int termId,int page, int size) {
        return mBaseServiceManager.getCommonService().getStudentEvaluate(stu_id,termId,page,size);
    }

    @Override
    public Flowable<BaseResult> deleteEva(int id) {
        return mBaseServiceManager.getCommonService().deleteEva(id);
    }

    @Override
    public String getTeacherName() {
        // Returns the empty string, not null, when no "teacher_name" entry has been stored.
        return sharedPreferences.getString("teacher_name","");
    }

    @Override
    public Flowable<BaseResult<List<EvaluationScore>>> getTotalScore(int id, int termId) {
        // A termId of 0 selects the overload that takes only the student id. For example,
        // getTotalScore(12, 0) calls getEvaluationScore(12), while getTotalScore(12, 3) passes
        // both ids.
        if (termId == 0) {
            return mBaseServiceManager.getCommonService().getEvaluationScore(id);
        }
        return mBaseServiceManager.getCommonService().getEvaluationScore(id, termId);
    }

    @Override
    public Flowable<BaseResult> sendEvaluateNotice(int id) {
        return mBaseServiceManager.getCommonService().sendEvaluateNotice(id);
    }


    @Override
    public Flowable<BaseResult<EvaluateCategory>> getEvaluateCatetory() {
        return mBaseServiceManager.getCommonService().getEvaluateCatetory();
    }

    @Override
    public Flowable<BaseResult<EvaluateTerm>> getTermData() {
        return mBaseServiceManager.getCommonService().getTermData();
    }

    @Override
    public Flowable<BaseResult<EvaluationScoreTwo>> getTotalScoreByTypeTwo(int stuId, int termId) {
        // Unlike getTotalScore, this method has no termId-of-0 branch, so the term id always
        // reaches the service as given.
        return mBaseServiceManager.getCommonService().getTotalScoreByTypeTwo(stuId, termId);
    }


}
