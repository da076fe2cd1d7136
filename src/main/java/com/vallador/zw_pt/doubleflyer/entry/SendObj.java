/*
 * Holds a recursive tree of departments and roles for choosing recipients. Each SendDept node has
 * a label, a type string, an int value, child nodes of the same type, and a list of teachers given
 * by id and name.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import java.util.List;

public class SendObj {
    private List<SendDept> dept_role_tree_list;

    public List<SendDept> getDept_role_tree_list() {
        return dept_role_tree_list;
    }

    public void setDept_role_tree_list(List<SendDept> dept_role_tree_list) {
        this.dept_role_tree_list = dept_role_tree_list;
    }

    public static class SendDept {
        private String label;
        /**
         * The type is free text; nothing in this class limits which values it may hold.
         */
        private String type;
        private int value;
        /**
         * Children reuse SendDept, so the tree can nest to any depth; a leaf may have either a
         * null or an empty list, and code walking the tree has to handle both.
         */
        private List<SendDept> children;
        /**
         * Each node keeps its own teacher list, independent of the lists held by its children.
         */
        private List<TeacherListBean> teacher_list;

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }

        public List<SendDept> getChildren() {
            return children;
        }

        public void setChildren(List<SendDept> children) {
            this.children = children;
        }

        public List<TeacherListBean> getTeacher_list() {
            return teacher_list;
        }

        public void setTeacher_list(List<TeacherListBean> teacher_list) {
            this.teacher_list = teacher_list;
        }

        public static class TeacherListBean {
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
