/*
 * Groups students under a grouping string: the top level is a list of groups, each with a
 * group_char and a list of students. Each student holds an id, a name, an icon and a group string,
 * two boolean flags, an int count and a list of course beans reused from ElectiveStuCourses. All
 * members are plain fields with getters and setters.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import java.util.List;

public class Student {
    private List<GroupListBean> group_list;

    public List<GroupListBean> getGroup_list() {
        return group_list;
    }

    public void setGroup_list(List<GroupListBean> group_list) {
        this.group_list = group_list;
    }

    public static class GroupListBean {
        /**
         * group_char is a String, not a char, so it may hold more than one character or be null.
         */
        private String group_char;
        private List<StudentListBean> student_list;

        public String getGroup_char() {
            return group_char;
        }

        public void setGroup_char(String group_char) {
            this.group_char = group_char;
        }

        public List<StudentListBean> getStudent_list() {
            return student_list;
        }

        public void setStudent_list(List<StudentListBean> student_list) {
            this.student_list = student_list;
        }

        public static class StudentListBean {
            private int id;
            private String name;
            private String icon;
            /**
             * This per-student group string is separate from the enclosing group_char, and nothing
             * keeps the two equal.
             */
            private String group;
            /**
             * canPre and checked are plain booleans that default to false and can be changed at
             * any time through the setters.
             */
            private boolean canPre;
            private boolean checked;
            /**
             * num defaults to 0 when never set.
             */
            private int num;
            /**
             * Reuses the CoursesBean type nested in ElectiveStuCourses, so changes to that type
             * change what each student can hold.
             */
            private List<ElectiveStuCourses.CoursesBean> courses;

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

            public String getGroup() {
                return group;
            }

            public void setGroup(String group) {
                this.group = group;
            }

            public boolean isCanPre() {
                return canPre;
            }

            public void setCanPre(boolean canPre) {
                this.canPre = canPre;
            }

            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public List<ElectiveStuCourses.CoursesBean> getCourses() {
                return courses;
            }

            public void setCourses(List<ElectiveStuCourses.CoursesBean> courses) {
                this.courses = courses;
            }
        }
    }
}
