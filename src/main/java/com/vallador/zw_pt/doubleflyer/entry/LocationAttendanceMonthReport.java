/*
 * Holds one row of three plain values, an integer teacher id plus teacher and group name strings,
 * set and read through accessors with no checks or derived fields.
 */
package com.vallador.zw_pt.doubleflyer.entry;

public class LocationAttendanceMonthReport {
    private int teacher_id;
    private String teacher_name;
    private String group_name;

    public int getTeacher_id() {
        return teacher_id;
    }

    public void setTeacher_id(int teacher_id) {
        this.teacher_id = teacher_id;
    }

    public String getTeacher_name() {
        return teacher_name;
    }

    public void setTeacher_name(String teacher_name) {
        this.teacher_name = teacher_name;
    }

    public String getGroup_name() {
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }
}
