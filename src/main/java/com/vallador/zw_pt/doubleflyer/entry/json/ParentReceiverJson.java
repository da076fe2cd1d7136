/*
 * Holds receiver selections as four integer id lists, for groups, grades, classes and students,
 * plus a flag for all school students.
 */
package com.vallador.zw_pt.doubleflyer.entry.json;

import java.util.List;

public class ParentReceiverJson {

    private List<Integer> group_id_list;
    private List<Integer> grade_id_list;
    private List<Integer> class_id_list;
    private List<Integer> student_id_list;
    /**
     * Defaults to false. The flag and the four lists are independent fields, and nothing here
     * clears or checks the lists when the flag is set.
     */
    private boolean is_all_school_student;

    /**
     * The getter and setter keep the doubled prefix of the field name as it stands.
     */
    public boolean isIs_all_school_student() {
        return is_all_school_student;
    }

    public void setIs_all_school_student(boolean is_all_school_student) {
        this.is_all_school_student = is_all_school_student;
    }

    public List<Integer> getGroup_id_list() {
        return group_id_list;
    }

    public void setGroup_id_list(List<Integer> group_id_list) {
        this.group_id_list = group_id_list;
    }

    public List<Integer> getGrade_id_list() {
        return grade_id_list;
    }

    public void setGrade_id_list(List<Integer> grade_id_list) {
        this.grade_id_list = grade_id_list;
    }

    public List<Integer> getClass_id_list() {
        return class_id_list;
    }

    public void setClass_id_list(List<Integer> class_id_list) {
        this.class_id_list = class_id_list;
    }

    public List<Integer> getStudent_id_list() {
        return student_id_list;
    }

    public void setStudent_id_list(List<Integer> student_id_list) {
        this.student_id_list = student_id_list;
    }
}
