/*
 * Wraps a list of student rows, each with an id, name, thumbnail string, group label and two
 * flags. The beans only store values. Both flags default to false, so a row whose flags were never
 * set reads the same as one set to false.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import java.util.List;

public class HealthCollectStudents {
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
        private String thumbnail;
        /**
         * group is a free string, so grouping rows means comparing these strings; it is null if
         * unset.
         */
        private String group;
        /**
         * is_submit and is_help are set independently; nothing here makes one depend on the other.
         */
        private boolean is_submit;
        private boolean is_help;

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

        public String getThumbnail() {
            return thumbnail;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }

        public String getGroup() {
            return group;
        }

        public void setGroup(String group) {
            this.group = group;
        }

        public boolean isIs_submit() {
            return is_submit;
        }

        public void setIs_submit(boolean is_submit) {
            this.is_submit = is_submit;
        }

        public boolean isIs_help() {
            return is_help;
        }

        public void setIs_help(boolean is_help) {
            this.is_help = is_help;
        }
    }
}
