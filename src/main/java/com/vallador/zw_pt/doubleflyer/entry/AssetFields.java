/*
 * Holds a list of field definitions. Each FieldList entry has an id, a name, a content type
 * string, a creation time as text and a list of choices. These are plain holders with no checks,
 * and every reference field stays null until it is set.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import java.util.List;

public class AssetFields {

    private List<FieldList> field_list;

    public void setField_list(List<FieldList> field_list) {
        this.field_list = field_list;
    }

    public List<FieldList> getField_list() {
        return field_list;
    }

    public static class FieldList {
        /**
         * Kept as text and never parsed here, so its format is whatever string was assigned.
         */
        private String created_at;
        /**
         * Stored as strings whatever content_type says; the class does not tie the two together.
         */
        private List<String> choices;
        private int id;
        private String content_type;
        private String name;

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setChoices(List<String> choices) {
            this.choices = choices;
        }

        public List<String> getChoices() {
            return choices;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }

        public void setContent_type(String content_type) {
            this.content_type = content_type;
        }

        public String getContent_type() {
            return content_type;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
