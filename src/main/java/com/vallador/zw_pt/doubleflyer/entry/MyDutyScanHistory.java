/*
 * Holds an id, a name and three lists of strings and integers, all filled through setters and read
 * back through getters.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import java.util.List;

public class MyDutyScanHistory {
    private int id;
    private String name;
    /**
     * The setters keep the passed list itself rather than a copy, so later changes to that list
     * show through the getter. Each list is null until its setter is called.
     */
    private List<String> time;
    private List<String> remarks;
    private List<Integer> recordIds;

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

    public List<String> getTime() {
        return time;
    }

    public void setTime(List<String> time) {
        this.time = time;
    }

    public List<String> getRemarks() {
        return remarks;
    }

    public void setRemarks(List<String> remarks) {
        this.remarks = remarks;
    }

    public List<Integer> getRecordIds() {
        return recordIds;
    }

    public void setRecordIds(List<Integer> recordIds) {
        this.recordIds = recordIds;
    }
}
