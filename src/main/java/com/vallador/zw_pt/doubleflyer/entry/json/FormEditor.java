/*
 * Request body that ties a commit_id to a list of field id and value pairs.
 */
package com.vallador.zw_pt.doubleflyer.entry.json;

import java.util.List;

public class FormEditor {
    private int commit_id;
    private List<FieldsValueBean> fields_value;

    public void setCommit_id(int commit_id) {
        this.commit_id = commit_id;
    }

    public void setFields_value(List<FieldsValueBean> fields_value) {
        this.fields_value = fields_value;
    }

    /**
     * The id can only be set, while value also has a getter, so callers can check a collected
     * value after filling it.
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
