/*
 * Request body that ties a form_id to a list of field id and value pairs; it has the same shape as
 * FormEditor but its own nested bean.
 */
package com.vallador.zw_pt.doubleflyer.entry.json;

import java.util.List;

public class FormReply {
    private int form_id;
    private List<FieldsValueBean> fields_value;

    public void setForm_id(int form_id) {
        this.form_id = form_id;
    }

    public void setFields_value(List<FieldsValueBean> fields_value) {
        this.fields_value = fields_value;
    }

    /**
     * The id can only be set, while value also has a getter.
     */
    public static class FieldsValueBean {
        private int id;
        private String value;

        public void setId(int id) {
            this.id = id;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
