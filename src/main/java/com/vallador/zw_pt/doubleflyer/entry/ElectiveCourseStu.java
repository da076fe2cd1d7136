/*
 * Holds one student in an elective listing: an int id, a name and a class name, each with a plain
 * getter and setter and no checks.
 */
package com.vallador.zw_pt.doubleflyer.entry;

public class ElectiveCourseStu {
    private int id;
    private String name;
    private String class_name;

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

    public String getClass_name() {
        return class_name;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }
}
