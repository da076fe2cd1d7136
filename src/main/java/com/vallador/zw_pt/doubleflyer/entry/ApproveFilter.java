/*
 * Pairs a string key with a string value and a checked flag, with no behavior beyond accessors.
 */
package com.vallador.zw_pt.doubleflyer.entry;

public class ApproveFilter {
    private String key;
    private String value;
    /**
     * This flag can be changed through setChecked, so the same instance can be toggled in place.
     */
    private boolean checked;

    /**
     * This constructor leaves checked at its default of false. Use the three-argument constructor
     * to start checked.
     */
    public ApproveFilter(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public ApproveFilter(String key, String value, boolean checked) {
        this.key = key;
        this.value = value;
        this.checked = checked;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
