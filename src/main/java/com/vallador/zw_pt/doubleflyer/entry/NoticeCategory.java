/*
 * Holds a list of notice categories, each with an id, a type name, a receiver type string and a
 * checked flag.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import java.util.List;

public class NoticeCategory {
    private List<DataListBean> data_list;

    public List<DataListBean> getData_list() {
        return data_list;
    }

    public void setData_list(List<DataListBean> data_list) {
        this.data_list = data_list;
    }

    public static class DataListBean {
        private int id;
        private String type_name;
        private String receiver_type;
        /**
         * Not tied to any other field. It is plain mutable state, false by default and set through
         * setChecked, so a checked item stays checked until it is set otherwise.
         */
        private boolean checked;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getType_name() {
            return type_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public String getReceiver_type() {
            return receiver_type;
        }

        public void setReceiver_type(String receiver_type) {
            this.receiver_type = receiver_type;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
