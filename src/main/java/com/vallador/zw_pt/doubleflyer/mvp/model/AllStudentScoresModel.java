/*
 * Activity-scoped model that requests the scores of all students in one class for one exam from
 * the common network service. It returns the Flowable unchanged and keeps no state of its own.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.scores.AllStudentScores;
import com.vallador.zw_pt.doubleflyer.mvp.contract.AllStudentScoresContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

@ActivityScope
public class AllStudentScoresModel extends BaseModel<ServiceManager, CacheManager> implements AllStudentScoresContract.Model {

    @Inject
    public AllStudentScoresModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }

    @Override
    public Flowable<BaseResult<AllStudentScores>> sendClassExamScores(int examId, int class_id, int pageSize) {
        // Arguments pass through in the same order (exam id, class id, page size), and no page
        // index is sent.
        return mBaseServiceManager.getCommonService().allStudentScores(examId, class_id, pageSize);
    }
}
