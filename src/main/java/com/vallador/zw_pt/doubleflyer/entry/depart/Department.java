/*
 * A plain tree node, with no parcel or serialization support, holding a label, a name, a type
 * string, an int value, parentId and tier ints, three view flags (checked, expand, visibility) and
 * a child list of the same type. The child list may be null, and nothing here keeps parentId or
 * tier consistent with where a node sits in that list; callers set them.
 */
package com.vallador.zw_pt.doubleflyer.entry.depart;

import java.util.List;

public class Department {
    private String label;
    private String name;
    private String type;
    private int value;
    private int parentId;
    private int tier;
    private boolean checked;
    private boolean expand;
    private boolean visibility;
    /**
     * Each child is itself a Department, so depth has no fixed limit; recursive walks should
     * expect a null list at the leaves.
     */
    private List<Department> departments;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public int getTier() {
        return tier;
    }

    public void setTier(int tier) {
        this.tier = tier;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public boolean isVisibility() {
        return visibility;
    }

    public void setVisibility(boolean visibility) {
        this.visibility = visibility;
    }

    public List<Department> getDepartments() {
        return departments;
    }

    public void setDepartments(List<Department> departments) {
        this.departments = departments;
    }
}
