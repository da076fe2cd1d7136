/*
 * Defines the timetable contract. The Model loads one class's Schedule as a Flowable, and the View
 * shows it through paired time and subject adapters and updates its week title from a long time
 * value.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.Schedule;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ScheduleSubjectAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ScheduleTimeAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

/**
 * @Description 课程表
 */

public interface CourseContract {
    /**
     * setAdapter takes the time and subject adapters in one call, so both columns are replaced
     * together, and isOpen exposes a state held by the View.
     */
    interface View extends IBaseView {
        boolean isOpen();

        /**
         * 显示Adapter
         */
        void setAdapter(ScheduleTimeAdapter mScheduleTimeAdapter,
                        ScheduleSubjectAdapter mScheduleSubjectAdapter);

        /**
         * 更新标题日期
         */
        void setWeek(long time);
    }

    interface Model extends IModel {
        /**
         * 获取课程表
         *
         * @param classId 班级id
         */
        Flowable<BaseResult<Schedule>> getCourse(int classId);
    }
}
