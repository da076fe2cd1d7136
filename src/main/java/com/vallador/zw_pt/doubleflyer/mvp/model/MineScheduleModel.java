/*
 * Provides schedule data. The network methods pass requests for the user's own schedule, a class's
 * schedule, a teacher's schedule and a conflict check to the common service. The teacher id comes
 * from the SharedPreferences key "teacher_id", which MineModel.saveAuthId writes. Head-teacher and
 * course lists are read from the cached user, with no network call.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.content.SharedPreferences;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.Home;
import com.vallador.zw_pt.doubleflyer.entry.Schedule;
import com.vallador.zw_pt.doubleflyer.mvp.contract.MineScheduleContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class MineScheduleModel extends BaseModel<ServiceManager, CacheManager> implements MineScheduleContract.Model {

    /**
     * Read only by getTeacherId.
     */
    private SharedPreferences mSharePre;
    @Inject
    public MineScheduleModel(ServiceManager serviceManager, CacheManager cacheManager, SharedPreferences sharePre) {
        super(serviceManager, cacheManager);
        mSharePre = sharePre;
    }

    @Override
    public Flowable<BaseResult<Schedule>> getSchedule() {
        return mBaseServiceManager.getCommonService().getSchedule();
    }

    @Override
    public Flowable<BaseResult<Schedule>> getSchedule(int classId) {
        return mBaseServiceManager.getCommonService().getSchedule(classId);
    }

    @Override
    public Flowable<BaseResult<List<Integer>>> getConflict(int classId, String weekday, int timetableId) {
        return mBaseServiceManager.getCommonService().getConflict(classId, weekday, timetableId);
    }

    @Override
    public Integer getTeacherId() {
        // Returns -1 when saveAuthId has never stored an id. The int is boxed, so the result is
        // never null.
        return mSharePre.getInt("teacher_id", -1);
    }

    @Override
    public Flowable<BaseResult<Schedule>> getTeacherSchedule(int teacherId) {
        return mBaseServiceManager.getCommonService().getTeacherSchedule(teacherId);
    }

    @Override
    public boolean isCourse() {
        // True when the cached user has one or more course entries.
        return mBaseCacheManager.getCommonCache().getUser().getCourse_info_list().size() > 0;
    }

    @Override
    public List<Home.UserDataBean.HeadTeacherClassInfoListBean> getHeadTeacherCourse() {
        return mBaseCacheManager.getCommonCache().getUser().getHead_teacher_class_info_list();
    }

    @Override
    public List<Home.UserDataBean.CourseInfoListBean> getCourse() {
        return mBaseCacheManager.getCommonCache().getUser().getCourse_info_list();
    }
}
