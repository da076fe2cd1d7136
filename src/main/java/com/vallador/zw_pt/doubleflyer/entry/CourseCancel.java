/*
 * Carries a task_id, a course_id and a list of stu_ids as one record. The ids read 0 and the list
 * null until set, and nothing here checks them against each other.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import java.util.List;

public class CourseCancel {
    private int task_id;
    private int course_id;
    private List<Integer> stu_ids;

    public int getTask_id() {
        return task_id;
    }

    public void setTask_id(int task_id) {
        this.task_id = task_id;
    }

    public int getCourse_id() {
        return course_id;
    }

    public void setCourse_id(int course_id) {
        this.course_id = course_id;
    }

    public List<Integer> getStu_ids() {
        return stu_ids;
    }

    public void setStu_ids(List<Integer> stu_ids) {
        this.stu_ids = stu_ids;
    }
}
