/*
 * Describes one application for an item: its status, the item name and unit, the requested number,
 * the applying unit and reason, times, applicant and replier details, an audit flag and attached
 * images. The outer class has no fields and only scopes the nested type, so a ThingsApply instance
 * itself carries no data. All values are stored as given, with no checks, and references that were
 * never set stay null.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import java.util.List;

public class ThingsApply {
    public static class DataListBean {
        private int id;
        /**
         * Status is a bare int with no named codes in this type; 0 when unset.
         */
        private int status;
        private String item_name;
        private String item_unit;
        /**
         * Requested quantity, checked neither for sign nor against any stock; item_unit names its
         * unit.
         */
        private int number;
        private String apply_unit;
        private String apply_reason;
        private String apply_time;
        private String applicant_name;
        private String applicant_icon_url;
        private String replier_name;
        private String reply_content;
        /**
         * Read through isAudit_abled; false unless set.
         */
        private boolean audit_abled;
        /**
         * Reuses VoteDetails.VoteDataBean.ImageUrlList for image entries, so changes to that type
         * change this field's shape. Null when never set.
         */
        private List<VoteDetails.VoteDataBean.ImageUrlList> image_url_list;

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

        public String getItem_unit() {
            return item_unit;
        }

        public void setItem_unit(String item_unit) {
            this.item_unit = item_unit;
        }

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public String getApply_unit() {
            return apply_unit;
        }

        public void setApply_unit(String apply_unit) {
            this.apply_unit = apply_unit;
        }

        public String getApply_reason() {
            return apply_reason;
        }

        public void setApply_reason(String apply_reason) {
            this.apply_reason = apply_reason;
        }

        public String getApply_time() {
            return apply_time;
        }

        public void setApply_time(String apply_time) {
            this.apply_time = apply_time;
        }

        public String getApplicant_name() {
            return applicant_name;
        }

        public void setApplicant_name(String applicant_name) {
            this.applicant_name = applicant_name;
        }

        public String getApplicant_icon_url() {
            return applicant_icon_url;
        }

        public void setApplicant_icon_url(String applicant_icon_url) {
            this.applicant_icon_url = applicant_icon_url;
        }

        public String getReplier_name() {
            return replier_name;
        }

        public void setReplier_name(String replier_name) {
            this.replier_name = replier_name;
        }

        public String getReply_content() {
            return reply_content;
        }

        public void setReply_content(String reply_content) {
            this.reply_content = reply_content;
        }

        public boolean isAudit_abled() {
            return audit_abled;
        }

        public void setAudit_abled(boolean audit_abled) {
            this.audit_abled = audit_abled;
        }

        public List<VoteDetails.VoteDataBean.ImageUrlList> getImage_url_list() {
            return image_url_list;
        }

        public void setImage_url_list(List<VoteDetails.VoteDataBean.ImageUrlList> image_url_list) {
            this.image_url_list = image_url_list;
        }
    }
}
