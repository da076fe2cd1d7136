/*
 * Holds a list of classes and a separate flat list of students, each student carrying a class_id.
 * Nothing links the two lists. A caller grouping students by class must match class_id against
 * ClassListBean ids itself, and both lists read as null until set.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import java.util.List;

public class GroupStuent {
    private List<ClassListBean> class_list;
    private List<StudentListBean> student_list;

    public List<ClassListBean> getClass_list() {
        return class_list;
    }

    public void setClass_list(List<ClassListBean> class_list) {
        this.class_list = class_list;
    }

    public List<StudentListBean> getStudent_list() {
        return student_list;
    }

    public void setStudent_list(List<StudentListBean> student_list) {
        this.student_list = student_list;
    }

    /**
     * Ids default to 0 in both bean types, so an unset id looks the same as a real id of 0.
     */
    public static class ClassListBean {
        private int id;
        private String name;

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
    }

    public static class StudentListBean {
        private int id;
        private String name;
        private String icon;
        /**
         * A student whose class_id matches no ClassListBean id is not rejected here; class_id is 0
         * when never set.
         */
        private int class_id;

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

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public int getClass_id() {
            return class_id;
        }

        public void setClass_id(int class_id) {
            this.class_id = class_id;
        }
    }
}
