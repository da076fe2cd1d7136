/*
 * Bundles a list of subjects, their period times and a swap flag, and optionally a teacher agenda
 * list, into one plain holder. Callers choose a constructor by how much they have. Any field a
 * constructor does not take stays null, or false for swap, until its setter is called.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import com.vallador.zw_pt.doubleflyer.mvp.model.Agenda;
import com.vallador.zw_pt.doubleflyer.mvp.model.ScheduleTime;

import java.util.List;

public class ScheduleEnd {
    private List<ScheduleSubject> subjects;
    /**
     * Set only through setTeacher_schedule_list; every constructor leaves it null.
     */
    private List<Agenda> teacher_schedule_list;
    private List<ScheduleTime> times;
    /**
     * False unless the three-argument constructor or setSwap sets it.
     */
    private boolean swap;

    public ScheduleEnd() {
    }

    public ScheduleEnd(List<ScheduleSubject> subjects, List<ScheduleTime> times, boolean swap) {
        this.subjects = subjects;
        this.times = times;
        this.swap = swap;
    }

    public ScheduleEnd(List<ScheduleSubject> subjects, List<ScheduleTime> times) {
        this.subjects = subjects;
        this.times = times;
    }

    public List<Agenda> getTeacher_schedule_list() {
        return teacher_schedule_list;
    }

    public void setTeacher_schedule_list(List<Agenda> teacher_schedule_list) {
        this.teacher_schedule_list = teacher_schedule_list;
    }

    public ScheduleEnd(List<ScheduleSubject> subjects) {
        this.subjects = subjects;
    }

    public List<ScheduleSubject> getSubjects() {
        return subjects;
    }

    public void setSubjects(List<ScheduleSubject> subjects) {
        this.subjects = subjects;
    }

    public List<ScheduleTime> getTimes() {
        return times;
    }

    public void setTimes(List<ScheduleTime> times) {
        this.times = times;
    }

    public boolean isSwap() {
        return swap;
    }

    public void setSwap(boolean swap) {
        this.swap = swap;
    }
}
