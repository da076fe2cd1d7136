/*
 * Holds a named timetable for a school, with separate summer and winter start and end times plus a
 * showAll flag. All times are kept as strings and never parsed or compared here, so any ordering
 * between start and end is up to the code that uses them.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import java.io.Serializable;

public class TimeTable implements Serializable {
    /**
     * Defaults to false and is not tied to any other field in this class.
     */
    private boolean showAll;
    private String winter_start_time;
    private String name;
    private int id;
    private String summer_end_time;
    private String winter_end_time;
    private int school_id;
    private String summer_start_time;
    /**
     * A fixed serialVersionUID keeps previously serialized instances readable after compatible
     * edits; changing it makes old data fail to deserialize.
     */
    private static final long serialVersionUID = 4916304884155918443L;

    public boolean isShowAll() {
        return showAll;
    }

    public void setShowAll(boolean showAll) {
        this.showAll = showAll;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSummer_end_time() {
        return summer_end_time;
    }

    public void setSummer_end_time(String summer_end_time) {
        this.summer_end_time = summer_end_time;
    }

    public String getWinter_start_time() {
        return winter_start_time;
    }

    public void setWinter_start_time(String winter_start_time) {
        this.winter_start_time = winter_start_time;
    }

    public String getWinter_end_time() {
        return winter_end_time;
    }

    public void setWinter_end_time(String winter_end_time) {
        this.winter_end_time = winter_end_time;
    }

    public int getSchool_id() {
        return school_id;
    }

    public void setSchool_id(int school_id) {
        this.school_id = school_id;
    }

    public String getSummer_start_time() {
        return summer_start_time;
    }

    public void setSummer_start_time(String summer_start_time) {
        this.summer_start_time = summer_start_time;
    }
}
