/*
 * Serves a fragment-scoped presenter with class-zone data. Feed paging, commenting, praising,
 * deleting, reporting, audit counts and monthly vitality ranks each pass straight to the common
 * service as unsubscribed Flowables. Facts about the user and class come from local sources
 * instead: the class id and teacher name from SharedPreferences, and the user id, head-teacher
 * status and class list from the cached user. Nothing here writes local state.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.content.SharedPreferences;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.Comment;
import com.vallador.zw_pt.doubleflyer.entry.CommentsAuditCount;
import com.vallador.zw_pt.doubleflyer.entry.DynamicList;
import com.vallador.zw_pt.doubleflyer.entry.MonthVitality;
import com.vallador.zw_pt.doubleflyer.entry.PraiseId;
import com.vallador.zw_pt.doubleflyer.mvp.contract.DynamicContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.FragmentScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class DynamicModel extends BaseModel<ServiceManager, CacheManager> implements DynamicContract.Model {

    private SharedPreferences mSharePre;

    @Inject
    public DynamicModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager, SharedPreferences mSharePre) {
        super(mBaseServiceManager, mBaseCacheManager);
        this.mSharePre = mSharePre;
    }

    /**
     * Returns -1 when no class id has been stored, so callers must treat -1 as having no class.
     */
    @Override
    public int getClassId() {
        return mSharePre.getInt("class_id", -1);
    }

    @Override
    public Flowable<BaseResult<Comment>> comment(int id, String content, int commentator_id, String comment_to, String comment_to_type) {
        return mBaseServiceManager.getCommonService().comment(id, content, commentator_id, comment_to, comment_to_type);
    }

    @Override
    public Flowable<BaseResult<Comment>> comment(int id, String content) {
        return mBaseServiceManager.getCommonService().comment(id, content);
    }

    @Override
    public Flowable<BaseResult<PraiseId>> praise(int id, String status) {
        return mBaseServiceManager.getCommonService().praise(id, status);
    }

    /**
     * Reads through the cached user's teacher record rather than SharedPreferences, so a user with
     * a teacher must already be cached, or the chained calls throw.
     */
    @Override
    public int getUserId() {
        return mBaseCacheManager.getCommonCache().getUser().getTeacher().getId();
    }

    @Override
    public String getUserName() {
        return mSharePre.getString("teacher_name", "");
    }

    @Override
    public Flowable<BaseResult> deleteComment(int id) {
        return mBaseServiceManager.getCommonService().deleteComment(id);
    }

    @Override
    public Flowable<BaseResult<DynamicList>> getZone(int classId, int count) {
        return mBaseServiceManager.getCommonService().getZone(classId, count);
    }
    /**
     * Runs the same feed query with a count and a create_time value; the fixed "T" string is
     * inserted as the third service argument.
     */
    @Override
    public Flowable<BaseResult<DynamicList>> getZone(int id, int count, String create_time) {
        return mBaseServiceManager.getCommonService().getZone(id, count, "T", create_time);
    }

    /**
     * Like the paged overload but without a count; "T" again goes just before create_time.
     */
    @Override
    public Flowable<BaseResult<DynamicList>> getZone(int id, String create_time) {
        return mBaseServiceManager.getCommonService().getZone(id, "T", create_time);
    }

    @Override
    public Flowable<BaseResult> delDynamic(int id) {
        return mBaseServiceManager.getCommonService().delDynamic(id);
    }

    /**
     * The service takes a map of strings, so message_id becomes text by concatenation, for example
     * 57 becomes "57"; reason goes in as given.
     */
    @Override
    public Flowable<BaseResult> complainClassZone(int message_id, String reason) {
        Map<String, String> map = new HashMap<>();
        map.put("message_id", message_id + "");
        map.put("reason", reason);
        return mBaseServiceManager.getCommonService().complainClassZone(map);
    }

    @Override
    public Flowable<BaseResult<CommentsAuditCount>> getDynamicAuditCount() {
        return mBaseServiceManager.getCommonService().getCommentsAuditCount();
    }

    /**
     * True when the cached user heads at least one class: a list of [3] gives true and an empty
     * list gives false. The list must not be null.
     */
    @Override
    public boolean isHeadTeacher() {
        List<Integer> head_teacher = mBaseCacheManager.getCommonCache().getUser().getHead_teacher_class_id_list();
        return head_teacher.size() > 0;
    }

    @Override
    public List<AllClass> getAllClass() {
        return mBaseCacheManager.getCommonCache().getClasses();
    }

    @Override
    public Flowable<BaseResult<MonthVitality>> getMonthVitalityRank(String ym) {
        return mBaseServiceManager.getCommonService().getMonthVitalityRank(ym);
    }
}
