/*
 * Wraps only a string-to-string map of field values, which stays null until setFields_value is
 * called.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import java.util.Map;

public class FormValue {

    private Map<String,String> fields_value;

    public Map<String, String> getFields_value() {
        return fields_value;
    }

    public void setFields_value(Map<String, String> fields_value) {
        this.fields_value = fields_value;
    }
}
