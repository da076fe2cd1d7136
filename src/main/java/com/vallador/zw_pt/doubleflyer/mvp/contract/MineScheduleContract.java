/*
 * Contract for a weekly timetable screen. The Model fetches a Schedule for the current user, for a
 * class id or for a teacher id. It also checks conflicts for a teacher from a start time over an
 * int span and returns stored course lists and flags synchronously. The View also answers
 * questions such as getWeekTime, isAdmin, isCourse and isOpen, so callers read state from the View
 * as well as pushing adapters and titles to it.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.Home;
import com.vallador.zw_pt.doubleflyer.entry.Schedule;
import com.vallador.zw_pt.doubleflyer.entry.Week;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ScheduleSubjectAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ScheduleTimeAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

import java.util.List;

public interface MineScheduleContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IBaseView{
        void setWeek(long time);

        Week getWeekTime(int which);

        /**
         * Both adapters arrive in one call, so both must exist before either is shown.
         */
        void setAdapter(ScheduleTimeAdapter l1Adapter, ScheduleSubjectAdapter l2Adapter);

        void setScheduleEditVisibility(boolean b);

        void setTitle(String className);

        void setClassId(int which);

        boolean isAdmin();

        boolean isCourse();

        boolean isOpen();

        void showError(boolean b);
    }
    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel{
        Flowable<BaseResult<Schedule>> getSchedule();

        Flowable<BaseResult<Schedule>> getSchedule(int class_id);

        Flowable<BaseResult<Schedule>> getTeacherSchedule(int teacher_id);

        List<Home.UserDataBean.HeadTeacherClassInfoListBean> getHeadTeacherCourse();

        List<Home.UserDataBean.CourseInfoListBean> getCourse();

        boolean isCourse();

        /**
         * Returns a boxed Integer, so unlike the int getters in these contracts it can be null.
         */
        Integer getTeacherId();

        /**
         * Emits a list of Integers for one teacher, a start time string and an int span; what each
         * integer means is set by the implementation.
         */
        Flowable<BaseResult<List<Integer>>> getConflict(int teacher_id, String startTime, int between);
    }
}
