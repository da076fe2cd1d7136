/*
 * Gives the schedule screen data from two sources. The common service supplies the user's own
 * schedule and one class's schedule as Flowables. The common cache returns, at once, the teacher
 * id, icon URL, head-teacher class list, course list and class list of the stored user. The cache
 * getters rely on a stored user being present.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.Home;
import com.vallador.zw_pt.doubleflyer.entry.Schedule;
import com.vallador.zw_pt.doubleflyer.mvp.contract.AgendaContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.FragmentScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class AgendaModel extends BaseModel<ServiceManager, CacheManager> implements AgendaContract.Model {

    @Inject
    public AgendaModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }

    @Override
    public Flowable<BaseResult<Schedule>> getMineAgenda() {
        // The no-argument service call; compare getCourse(int), which asks for a specific class's
        // schedule.
        return mBaseServiceManager.getCommonService().getSchedule();
    }

    @Override
    public int getTeacherId() {
        // Needs a stored user with a teacher record; a null at either step would throw
        // NullPointerException.
        return mBaseCacheManager.getCommonCache().getUser().getTeacher().getId();
    }

    @Override
    public List<Home.UserDataBean.HeadTeacherClassInfoListBean> getHeadTeacherCourse() {
        // Returns the list held on the cached user as is, with no filtering or copying here.
        return mBaseCacheManager.getCommonCache().getUser().getHead_teacher_class_info_list();
    }

    @Override
    public List<Home.UserDataBean.CourseInfoListBean> getCourse() {
        // Overloads getCourse: this version reads course info from the cache, while the int
        // version fetches a schedule from the network.
        return mBaseCacheManager.getCommonCache().getUser().getCourse_info_list();
    }

    @Override
    public Flowable<BaseResult<Schedule>> getCourse(int class_id) {
        // class_id is forwarded unchanged to the schedule request.
        return mBaseServiceManager.getCommonService().getSchedule(class_id);
    }

    @Override
    public String getUserIcon() {
        // Same user-and-teacher precondition as getTeacherId, and it returns the stored thumbnail
        // URL.
        return mBaseCacheManager.getCommonCache().getUser().getTeacher().getThumbnail_url();
    }

    @Override
    public List<AllClass> getClasses() {
        // Read from the common cache, not the stored user, so it may differ from the user's own
        // course lists.
        return mBaseCacheManager.getCommonCache().getClasses();
    }
}
