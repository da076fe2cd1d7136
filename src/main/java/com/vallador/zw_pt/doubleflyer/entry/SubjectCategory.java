/*
 * Holds one category record as int and String fields with getters and setters. Because the class
 * is Serializable, default Java serialization writes every field, so adding, removing or retyping
 * a field changes the serialized form.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import java.io.Serializable;

public class SubjectCategory implements Serializable {
    private int id;
    /**
     * p_id, level and school_id are primitive ints, so an unset value reads as 0 rather than null.
     */
    private int p_id;
    private int level;
    private int school_id;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getP_id() {
        return p_id;
    }

    public void setP_id(int p_id) {
        this.p_id = p_id;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getSchool_id() {
        return school_id;
    }

    public void setSchool_id(int school_id) {
        this.school_id = school_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
