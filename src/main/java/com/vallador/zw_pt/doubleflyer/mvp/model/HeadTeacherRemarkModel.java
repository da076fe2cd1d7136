/*
 * Reads and writes a head teacher's exam remarks through the common service. Reading passes the
 * exam and class ids straight through. Writing packs a student id, the remark text and the exam id
 * into an ExamAddTeacherComment, turns it into JSON with the injected Gson and sends it as a
 * request body.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.ExamAddTeacherComment;
import com.vallador.zw_pt.doubleflyer.entry.HeadTeacherRemark;
import com.vallador.zw_pt.doubleflyer.mvp.contract.HeadTeacherRemarkContract;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.google.gson.Gson;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

@ActivityScope
public class HeadTeacherRemarkModel extends BaseModel<ServiceManager, CacheManager>
        implements HeadTeacherRemarkContract.Model {
    /**
     * Set by field injection, not by the constructor, so it is filled only after construction;
     * submitRemark depends on it.
     */
    @Inject
    Gson mGson;

    @Inject
    public HeadTeacherRemarkModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }

    @Override
    public Flowable<BaseResult<HeadTeacherRemark>> getHeadTeacherRemark(int exam_id, int class_id) {
        return mBaseServiceManager.getCommonService().getHeadTeacherRemark(exam_id, class_id);
    }

    @Override
    public Flowable<BaseResult> submitRemark(int id, String reason, int examId) {
        ExamAddTeacherComment examAddSubjectScore = new ExamAddTeacherComment();
        examAddSubjectScore.setExam_id(examId);
        examAddSubjectScore.setStu_id(id);
        examAddSubjectScore.setTeacher_comment(reason);

        return mBaseServiceManager.getCommonService().submitHeadTeacherRemark(CommonUtils.requestBody(mGson.toJson(examAddSubjectScore)));
    }
}
