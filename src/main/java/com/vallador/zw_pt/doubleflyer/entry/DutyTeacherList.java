/*
 * Holds a list of patrol teacher entries, each an int id, a name and a select flag; the outer
 * holder only wraps the list, while each entry is Serializable on its own and can be passed by
 * itself.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import java.io.Serializable;
import java.util.List;

public class DutyTeacherList {
    /**
     * Null until set; the getter returns the stored list itself, so changes made through it show
     * here.
     */
    private List<PatrolTeacherListBean> patrol_teacher_list;

    public List<PatrolTeacherListBean> getPatrol_teacher_list() {
        return patrol_teacher_list;
    }

    public void setPatrol_teacher_list(List<PatrolTeacherListBean> patrol_teacher_list) {
        this.patrol_teacher_list = patrol_teacher_list;
    }

    public static class PatrolTeacherListBean implements Serializable {
        private static final long serialVersionUID = 1L;
        private int id;
        private String name;
        /**
         * False on a new entry and changed only through setSelect.
         */
        private boolean select;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
