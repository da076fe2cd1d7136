/*
 * Holds group, dept, role and teacher id lists. Unlike TaskNewJson, it is Serializable, so it can
 * be written with Java serialization.
 */
package com.vallador.zw_pt.doubleflyer.entry.json;

import java.io.Serializable;
import java.util.List;

public class TeacherReceiverJson implements Serializable {

    /**
     * Java serialization compares this id on read; keeping it at 1 while adding fields lets older
     * streams still load, with the new fields left at their defaults.
     */
    private static final long serialVersionUID = 1;
    private List<Integer> group_id_list;
    private List<Integer> dept_id_list;
    private List<Integer> role_id_list;
    private List<Integer> teacher_id_list;

    /**
     * The return type is List<?> rather than List<Integer>, so callers see the elements as Object
     * and cannot add to the list without a cast.
     */
    public List<?> getGroup_id_list() {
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
}
