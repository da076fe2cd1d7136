/*
 * Holds one page of claim entries with a total count and a page number. Each entry carries an id,
 * an int status, an item name and an apply time string.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import java.util.List;

public class ThingsClaim {
    /**
     * Stored apart from data_list and not derived from it, so nothing here keeps it equal to the
     * list's size.
     */
    private int count;
    private int page_num;
    private List<DataListBean> data_list;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getPage_num() {
        return page_num;
    }

    public void setPage_num(int page_num) {
        this.page_num = page_num;
    }

    public List<DataListBean> getData_list() {
        return data_list;
    }

    public void setData_list(List<DataListBean> data_list) {
        this.data_list = data_list;
    }

    public static class DataListBean {
        private int id;
        /**
         * Bare int status with no named codes here; 0 when unset.
         */
        private int status;
        private String item_name;
        /**
         * Raw string; no date format is parsed.
         */
        private String apply_time;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getItem_name() {
            return item_name;
        }

        public void setItem_name(String item_name) {
            this.item_name = item_name;
        }

        public String getApply_time() {
            return apply_time;
        }

        public void setApply_time(String apply_time) {
            this.apply_time = apply_time;
        }
    }
}
