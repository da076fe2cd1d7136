/*
 * Fetches one student's grade detail for one exam from the common service and returns it as a
 * Flowable of BaseResult<Grade>. The cache manager is passed to the base class and is not used
 * here.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.Grade;
import com.vallador.zw_pt.doubleflyer.mvp.contract.GradeDetailContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

@ActivityScope
public class GradeDetailModel extends BaseModel<ServiceManager, CacheManager>
        implements GradeDetailContract.Model {
    @Inject
    public GradeDetailModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }

    @Override
    public Flowable<BaseResult<Grade>> getGradeDetail(int exam_id, int stu_id) {
        // Passes exam_id and stu_id through unchanged, in that order.
        return mBaseServiceManager.getCommonService().getGradeDetail(exam_id, stu_id);
    }
}
