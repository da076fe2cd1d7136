/*
 * Carries the teacher schedule id that comes back when ScheduleMessageModel.addSchedule succeeds.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

public class ScheduleAdd {
    private int teacher_schedule_id;

    public int getTeacher_schedule_id() {
        return teacher_schedule_id;
    }

    public void setTeacher_schedule_id(int teacher_schedule_id) {
        this.teacher_schedule_id = teacher_schedule_id;
    }
}
