/*
 * Wraps a list of students, each with an id, name, icon URL string and comment string. The types
 * only store and return values, so the list and every string read as null until set.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import java.util.List;

public class HeadTeacherRemark {
    private List<StudentListBean> student_list;

    public List<StudentListBean> getStudent_list() {
        return student_list;
    }

    public void setStudent_list(List<StudentListBean> student_list) {
        this.student_list = student_list;
    }

    public static class StudentListBean {
        private int id;
        private String name;
        private String icon_url;
        /**
         * The comment is stored as given; an unset comment is null rather than empty, so display
         * code must handle both.
         */
        private String comment;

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

        public String getIcon_url() {
            return icon_url;
        }

        public void setIcon_url(String icon_url) {
            this.icon_url = icon_url;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }
    }
}
