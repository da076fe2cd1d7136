/*
 * Holds a dictionary of course counts and a two-level selection tree in which each
 * GradeClassForSelectBean is a labelled group whose children are ClassBean entries. The types only
 * store references. Nothing builds, sorts or checks the tree, and any list or map not yet set
 * reads as null.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import java.util.List;
import java.util.Map;

public class GradeClass {
    /**
     * Keys are Integer, so lookups with an int autobox; the String values are returned as stored,
     * with no parsing.
     */
    private Map<Integer, String> course_count_dict;
    private List<GradeClassForSelectBean> grade_class_for_select;

    public Map<Integer, String> getCourse_count_dict() {
        return course_count_dict;
    }

    public void setCourse_count_dict(Map<Integer, String> course_count_dict) {
        this.course_count_dict = course_count_dict;
    }

    public List<GradeClassForSelectBean> getGrade_class_for_select() {
        return grade_class_for_select;
    }

    public void setGrade_class_for_select(List<GradeClassForSelectBean> grade_class_for_select) {
        this.grade_class_for_select = grade_class_for_select;
    }

    public static class GradeClassForSelectBean {
        private String label;
        /**
         * Null until set, so code walking the tree must guard each level.
         */
        private List<ClassBean> children;

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public List<ClassBean> getChildren() {
            return children;
        }

        public void setChildren(List<ClassBean> children) {
            this.children = children;
        }

        public static class ClassBean {
            /**
             * value is an int defaulting to 0 and label is a separate string; the two are set
             * independently, and nothing ties one to the other.
             */
            private int value;
            private String label;
            private String gradle;
            private String course_time;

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

            public String getGradle() {
                return gradle;
            }

            public void setGradle(String gradle) {
                this.gradle = gradle;
            }

            public String getCourse_time() {
                return course_time;
            }

            public void setCourse_time(String course_time) {
                this.course_time = course_time;
            }
        }
    }
}
