/*
 * Fragment-scoped model that fetches a class's exam list. requestClassExam passes the class id to
 * the common service's requestGrade call and returns that Flowable, so nothing is sent until the
 * caller subscribes.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.scores.ClassExamList;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ClassExamContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.FragmentScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

@FragmentScope
public class ExamListModel extends BaseModel<ServiceManager, CacheManager> implements ClassExamContract.Model {

    @Inject
    public ExamListModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }

    @Override
    public Flowable<BaseResult<ClassExamList>> requestClassExam(int classId) {
        // The class exam list is fetched through requestGrade, whose name differs from this
        // method's.
        return mBaseServiceManager.getCommonService().requestGrade(classId);
    }

}
