/*
 * Holds one page of form entries: a page number and a list of items. Each item has an id, name,
 * remark, publisher name and icon, publish time, deadline and reply status. Every value is stored
 * as given, so the dates and the reply status stay strings and nothing here checks them.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import java.util.List;

public class Form {
    /**
     * Only records the number given; this class does not advance it or relate it to the size of
     * data_list.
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
        private String remark;
        private String publisher_name;
        private String publisher_icon;
        private String publish_time;
        /**
         * publish_time and deadline are separate strings; no ordering between them is checked
         * here.
         */
        private String deadline;
        /**
         * A string rather than a flag, and this class defines no set of allowed values.
         */
        private String reply_status;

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

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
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

        public String getPublish_time() {
            return publish_time;
        }

        public void setPublish_time(String publish_time) {
            this.publish_time = publish_time;
        }

        public String getDeadline() {
            return deadline;
        }

        public void setDeadline(String deadline) {
            this.deadline = deadline;
        }

        public String getReply_status() {
            return reply_status;
        }

        public void setReply_status(String reply_status) {
            this.reply_status = reply_status;
        }
    }
}
