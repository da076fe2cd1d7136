/*
 * Holds four integer id lists, for group, dept, role and teacher ids. This is the same shape as
 * TeacherNoticeJson.ReceiverBean and TeacherReceiverJson.
 */
package com.vallador.zw_pt.doubleflyer.entry.json;

import java.util.List;

public class TaskNewJson {


    public List<Integer> getGroup_id_list() {
        return group_id_list;
    }

    public void setGroup_id_list(List<Integer> group_id_list) {
        this.group_id_list = group_id_list;
    }

    public List<Integer> getDept_id_list() {
        return dept_id_list;
    }

    public void setDept_id_list(List<Integer> dept_id_list) {
        this.dept_id_list = dept_id_list;
    }

    public List<Integer> getRole_id_list() {
        return role_id_list;
    }

    public void setRole_id_list(List<Integer> role_id_list) {
        this.role_id_list = role_id_list;
    }

    public List<Integer> getTeacher_id_list() {
        return teacher_id_list;
    }

    public void setTeacher_id_list(List<Integer> teacher_id_list) {
        this.teacher_id_list = teacher_id_list;
    }

    /**
     * The fields are declared after their accessors; each list is null until its setter runs.
     */
    private List<Integer> group_id_list;
    private List<Integer> dept_id_list;
    private List<Integer> role_id_list;
    private List<Integer> teacher_id_list;

}
