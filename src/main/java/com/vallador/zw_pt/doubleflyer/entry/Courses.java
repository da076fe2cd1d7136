/*
 * Holds a list of CoursesBean entries, each made of three integers: class_selected,
 * selected_number and id. No method relates these values to each other, so any link between them
 * is kept by callers.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import java.util.List;

public class Courses {

    private List<CoursesBean> courses;

    public List<CoursesBean> getCourses() {
        return courses;
    }

    public void setCourses(List<CoursesBean> courses) {
        this.courses = courses;
    }

    /**
     * All three fields are primitive ints, so an entry never holds null; fields that are never set
     * read as 0.
     */
    public static class CoursesBean {
        private int class_selected;
        private int selected_number;
        private int id;

        public int getClass_selected() {
            return class_selected;
        }

        public void setClass_selected(int class_selected) {
            this.class_selected = class_selected;
        }

        public int getSelected_number() {
            return selected_number;
        }

        public void setSelected_number(int selected_number) {
            this.selected_number = selected_number;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
