/*
 * Holds one page of items: a page number and a list of DataListBean entries. Each entry is a flat
 * record of strings, ints, a boolean and a list of strings, with plain accessors and no checks.
 * Unlike the entry type in AttendanceMine, DataListBean here does not implement Parcelable, so it
 * cannot be written to a Parcel as it stands.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import java.util.List;

public class AttendanceList {
    /**
     * This defaults to 0 and data_list defaults to null, so a caller reading an unset page gets
     * null, not an empty list.
     */
    private int page_num;
    private List<DataListBean> data_list;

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
        private String name;
        private String description;
        /**
         * The times are raw strings with no parsing or ordering check, so any date arithmetic or
         * comparison needs parsing by the caller.
         */
        private String start_time;
        private String end_time;
        private String publish_time;
        private String publisher_name;
        private String publisher_icon;
        /**
         * These counts are ints that default to 0. Nothing here keeps valid_num within person_num;
         * any such rule is up to the caller.
         */
        private int person_num;
        private int valid_num;
        /**
         * This is a plain int that defaults to 0, with no range or sign check.
         */
        private int expired_seconds;
        private String salt;
        /**
         * The getter returns the stored list, not a copy, so edits made through it change this
         * entry. The field is null until set.
         */
        private List<String> receiver_name_list;
        /**
         * This defaults to false and is read through isNeed_class_stats_result, the is-prefix
         * accessor used for booleans here.
         */
        private boolean need_class_stats_result;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getPublish_time() {
            return publish_time;
        }

        public void setPublish_time(String publish_time) {
            this.publish_time = publish_time;
        }

        public String getPublisher_name() {
            return publisher_name;
        }

        public void setPublisher_name(String publisher_name) {
            this.publisher_name = publisher_name;
        }

        public String getPublisher_icon() {
            return publisher_icon;
        }

        public void setPublisher_icon(String publisher_icon) {
            this.publisher_icon = publisher_icon;
        }

        public int getPerson_num() {
            return person_num;
        }

        public void setPerson_num(int person_num) {
            this.person_num = person_num;
        }

        public int getValid_num() {
            return valid_num;
        }

        public void setValid_num(int valid_num) {
            this.valid_num = valid_num;
        }

        public int getExpired_seconds() {
            return expired_seconds;
        }

        public void setExpired_seconds(int expired_seconds) {
            this.expired_seconds = expired_seconds;
        }

        public String getSalt() {
            return salt;
        }

        public void setSalt(String salt) {
            this.salt = salt;
        }

        public List<String> getReceiver_name_list() {
            return receiver_name_list;
        }

        public void setReceiver_name_list(List<String> receiver_name_list) {
            this.receiver_name_list = receiver_name_list;
        }

        public boolean isNeed_class_stats_result() {
            return need_class_stats_result;
        }

        public void setNeed_class_stats_result(boolean need_class_stats_result) {
            this.need_class_stats_result = need_class_stats_result;
        }
    }
}
