/*
 * Requests the analysis of one class's results in one exam from the common service. The response
 * body is returned as a raw Gson JsonObject, so callers read its fields themselves. The cache
 * manager goes to the base class but is not used here.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.mvp.contract.GradeClassAnalyzeContract;
import com.google.gson.JsonObject;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

@ActivityScope
public class GradeClassAnalyzeModel extends BaseModel<ServiceManager, CacheManager>
        implements GradeClassAnalyzeContract.Model {
    @Inject
    public GradeClassAnalyzeModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }

    @Override
    public Flowable<BaseResult<JsonObject>> getGradeClassAnalyze(int examId, int classId) {
        // Ids are passed through unchanged, exam id first, then class id.
        return mBaseServiceManager.getCommonService().getGradeClassAnalyze(examId, classId);
    }
}
