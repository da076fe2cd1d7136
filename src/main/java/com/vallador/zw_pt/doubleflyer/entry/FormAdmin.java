/*
 * Holds one page of form records: a page number plus a list of DataListBean entries, each a flat
 * set of fields with plain getters and setters. No method validates or derives anything. Every
 * getter returns the field as last set, so an unset field reads as 0, false or null. The list is
 * stored and returned by reference, so a caller that changes the returned list changes this
 * instance's contents.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import java.util.List;

public class FormAdmin {
    /**
     * Defaults to 0 until set; nothing here checks it against the size or order of data_list.
     */
    private int page_num;
    /**
     * Null until setData_list is called, so callers must null-check before iterating.
     */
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

    /**
     * One entry of the page; ids and counts are ints defaulting to 0, the boolean defaults to
     * false and the text fields default to null.
     */
    public static class DataListBean {
        private int id;
        private String name;
        private String remark;
        private String publisher_name;
        private String publisher_icon;
        /**
         * Times are kept as raw strings with no parsing here, so any date comparison must parse
         * them first and handle null.
         */
        private String publish_time;
        private String deadline;
        private int form_type;
        private int person_num;
        /**
         * person_num, pass_num and replied_num are each set on their own; no code here relates one
         * to another.
         */
        private int pass_num;
        private int replied_num;
        private boolean reply_sms_notice;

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

        public int getForm_type() {
            return form_type;
        }

        public void setForm_type(int form_type) {
            this.form_type = form_type;
        }

        public int getPerson_num() {
            return person_num;
        }

        public void setPerson_num(int person_num) {
            this.person_num = person_num;
        }

        public int getPass_num() {
            return pass_num;
        }

        public void setPass_num(int pass_num) {
            this.pass_num = pass_num;
        }

        public int getReplied_num() {
            return replied_num;
        }

        public void setReplied_num(int replied_num) {
            this.replied_num = replied_num;
        }

        public boolean isReply_sms_notice() {
            return reply_sms_notice;
        }

        public void setReply_sms_notice(boolean reply_sms_notice) {
            this.reply_sms_notice = reply_sms_notice;
        }
    }
}
