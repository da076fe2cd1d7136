/*
 * Holds one page of votes as page_num plus a list of DataListBean entries, each with an id, a
 * name, end and publish times, a publisher name and an is_voted flag. It has the same page shape
 * as VoteMineInitiate, but its entries carry no description, no anonymous or public flags and no
 * item list.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import java.util.List;

public class VoteMineJoin {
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
        /**
         * Kept as strings, so comparing end_time with the current time is left to callers.
         */
        private String end_time;
        private String publish_time;
        private String publisher_name;
        /**
         * Primitive, so an entry whose flag was never set reads as false, the same as not voted.
         */
        private boolean is_voted;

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

        public boolean isIs_voted() {
            return is_voted;
        }

        public void setIs_voted(boolean is_voted) {
            this.is_voted = is_voted;
        }
    }
}
