/*
 * Describes extra fields attached to a student: each entry has a key, a display name, a content
 * type string and a list of string values.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import java.util.List;

public class StudentExtraFiled {
    private List<ExtraFiled> extra_field_list;

    public List<ExtraFiled> getExtra_field_list() {
        return extra_field_list;
    }

    public void setExtra_field_list(List<ExtraFiled> extra_field_list) {
        this.extra_field_list = extra_field_list;
    }

    public static class ExtraFiled {
        private String key;
        private String name;
        /**
         * The content type is free text; nothing here checks it against value_list.
         */
        private String content_type;
        /**
         * The values are strings whatever the content type, and the list is null until set.
         */
        private List<String> value_list;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getContent_type() {
            return content_type;
        }

        public void setContent_type(String content_type) {
            this.content_type = content_type;
        }

        public List<String> getValue_list() {
            return value_list;
        }

        public void setValue_list(List<String> value_list) {
            this.value_list = value_list;
        }
    }
}
