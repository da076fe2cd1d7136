/*
 * Holds an admin flag and two independent trees of students. The grade_class_for_select tree goes
 * from GradeClassForSelectBean to ChildrenBean to StuListBean, and the group_list tree goes from
 * GroupListBean to StuListBeanX. A caller walks each tree from the top list down through
 * getChildren or getStu_list. Only ChildrenBean carries a mutable checked flag, so selection state
 * in this type lives at that level. All getters return the stored lists themselves.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import java.util.List;

public class ClassCategory {
    private boolean is_admin_permission;
    private List<GradeClassForSelectBean> grade_class_for_select;
    private List<GroupListBean> group_list;

    /**
     * Reads the same field as isIs_admin_permission, so the two always agree.
     */
    public boolean is_admin_permission() {
        return is_admin_permission;
    }

    public boolean isIs_admin_permission() {
        return is_admin_permission;
    }

    public void setIs_admin_permission(boolean is_admin_permission) {
        this.is_admin_permission = is_admin_permission;
    }

    public List<GradeClassForSelectBean> getGrade_class_for_select() {
        return grade_class_for_select;
    }

    public void setGrade_class_for_select(List<GradeClassForSelectBean> grade_class_for_select) {
        this.grade_class_for_select = grade_class_for_select;
    }

    public List<GroupListBean> getGroup_list() {
        return group_list;
    }

    public void setGroup_list(List<GroupListBean> group_list) {
        this.group_list = group_list;
    }

    /**
     * Top-level node with an int value and a string label. Its children list holds the next level
     * down and is null until set.
     */
    public static class GradeClassForSelectBean {
        private int value;
        private String label;
        private List<ChildrenBean> children;

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public void setChildren(List<ChildrenBean> children) {
            this.children = children;
        }

        /**
         * Second-level node that has its own grade string and grade_id beside value and label.
         * Nothing here ties grade_id to the enclosing bean's value.
         */
        public static class ChildrenBean {
            private int value;
            private String label;
            private String grade;
            private int grade_id;
            /**
             * This flag defaults to false. Flipping it changes no entry in stu_list, since nothing
             * here passes the flag down.
             */
            private boolean checked;
            private List<StuListBean> stu_list;

            public int getValue() {
                return value;
            }

            public void setValue(int value) {
                this.value = value;
            }

            public String getLabel() {
                return label;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public String getGrade() {
                return grade;
            }

            public void setGrade(String grade) {
                this.grade = grade;
            }

            public int getGrade_id() {
                return grade_id;
            }

            public void setGrade_id(int grade_id) {
                this.grade_id = grade_id;
            }

            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }

            public List<StuListBean> getStu_list() {
                return stu_list;
            }

            public void setStu_list(List<StuListBean> stu_list) {
                this.stu_list = stu_list;
            }

            /**
             * Leaf with an int id and a name. It has the same shape as StuListBeanX but is a
             * separate type, so entries of one list cannot be put into the other.
             */
            public static class StuListBean {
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
        }
    }

    /**
     * A group with an int id and a name. Unlike ChildrenBean, it has no checked flag.
     */
    public static class GroupListBean {
        private int id;
        private String name;
        /**
         * This list is null until set, and its entries use StuListBeanX rather than StuListBean.
         */
        private List<StuListBeanX> stu_list;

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

        public List<StuListBeanX> getStu_list() {
            return stu_list;
        }

        public void setStu_list(List<StuListBeanX> stu_list) {
            this.stu_list = stu_list;
        }

        public static class StuListBeanX {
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
    }
}
