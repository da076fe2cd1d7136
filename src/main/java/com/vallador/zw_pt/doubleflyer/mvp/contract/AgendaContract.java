/*
 * Declares a timetable screen. The Model mixes network calls, one for the user's own agenda and
 * one for a course by value, with synchronous getters for course lists, classes, the user icon and
 * the teacher id. The View takes three adapters at once and reports its own state through isOpen
 * and isCourse.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.Home;
import com.vallador.zw_pt.doubleflyer.entry.Schedule;
import com.vallador.zw_pt.doubleflyer.mvp.model.AllClass;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.AgendaAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.DateAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ScheduleTimeAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

import java.util.List;

public interface AgendaContract {
    interface View extends IBaseView {
        void setWeek(int value);

        void initPortrait();

        /**
         * The time, agenda and date adapters are handed over together so the view can bind all
         * three lists in one step.
         */
        void setAdapter(ScheduleTimeAdapter timeAdapter,
                        AgendaAdapter adapter,
                        DateAdapter dateAdapter);

        boolean isOpen();

        boolean isCourse();

        /**
         * isFirst lets the view tell the first class name it is given apart from later ones.
         */
        void setClassName(String className, boolean isFirst);
    }

    interface Model extends IModel {
        Flowable<BaseResult<Schedule>> getMineAgenda();
        /**
         * This network overload takes a value and returns a Flowable, while the no-argument
         * getCourse below returns a list directly.
         */
        Flowable<BaseResult<Schedule>> getCourse(int value);
        List<Home.UserDataBean.CourseInfoListBean> getCourse();
        List<Home.UserDataBean.HeadTeacherClassInfoListBean> getHeadTeacherCourse();
        List<AllClass> getClasses();
        String getUserIcon();
        int getTeacherId();
    }
}
