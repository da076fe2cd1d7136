/*
 * Holds a two-level grade and class selection tree: a list of grade groups, each with a label and
 * a list of child entries that carry a grade string, a label and an int value.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import java.io.Serializable;
import java.util.List;

public class SchoolClass {
    private List<GradeClassForSelectBean> grade_class_for_select;

    public List<GradeClassForSelectBean> getGrade_class_for_select() {
        return grade_class_for_select;
    }

    public void setGrade_class_for_select(List<GradeClassForSelectBean> grade_class_for_select) {
        this.grade_class_for_select = grade_class_for_select;
    }

    /**
     * This group and its ChildrenBean both implement Serializable, so a whole group with its
     * children can be serialized, while the outer SchoolClass does not implement it.
     */
    public static class GradeClassForSelectBean implements Serializable {
        private String label;
        private List<ChildrenBean> children;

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

        public static class ChildrenBean implements Serializable {
            private String grade;
            private String label;
            /**
             * The value defaults to 0 when never set, so 0 cannot be told apart from a missing
             * value.
             */
            private int value;

            public String getGrade() {
                return grade;
            }

            public void setGrade(String grade) {
                this.grade = grade;
            }

            public String getLabel() {
                return label;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public int getValue() {
                return value;
            }

            public void setValue(int value) {
                this.value = value;
            }
        }
    }
}
