/*
 * Wraps one name fixed at construction and returns it from both getName and getPickerViewText.
 */
package com.vallador.zw_pt.doubleflyer.entry;

public class MaxItemSelect {
    private String name;

    public MaxItemSelect(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String getPickerViewText() {
        return name;
    }
}
