/*
 * Holds the detail of a claim: a ClaimData record with applicant, reply and permission fields,
 * plus a ThingsDetail.ItemData for the item. The outer class offers getters only, so its two
 * fields are never filled by any method in this file and read as null until something sets them.
 * Every type here is Serializable, so the whole detail can be passed as one object.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import java.io.Serializable;

public class ThingsClaimDetail implements Serializable {

    private ClaimData apply_data;


    private ThingsDetail.ItemData item_data;

    public ThingsDetail.ItemData getItem_data() {
        return item_data;
    }

    public ClaimData getApply_data() {
        return apply_data;
    }

    /**
     * Being a non-static inner class, each ClaimData holds a reference to its enclosing
     * ThingsClaimDetail and needs one to be created, and serializing it also writes that outer
     * object.
     */
    public class ClaimData implements Serializable {
        private String replier_name;
        /**
         * Permission flags for auditing and admin deletion; both default to false, so an unset
         * flag reads as not allowed.
         */
        private boolean audit_abled;
        private int id;
        private String apply_reason;
        private String apply_unit;
        private String apply_time;
        private String applicant_name;
        private String applicant_icon_url;
        /**
         * Quantity and status are plain ints, 0 when unset; status codes are not defined or
         * checked here.
         */
        private int number;
        private int status;
        /**
         * Reply content and time stay null until a reply is stored, so code showing them must
         * handle null.
         */
        private String reply_content;
        private String reply_time;
        private boolean admin_delete_abled;

        public boolean isAdmin_delete_abled() {
            return admin_delete_abled;
        }

        public void setAdmin_delete_abled(boolean admin_delete_abled) {
            this.admin_delete_abled = admin_delete_abled;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getReply_time() {
            return reply_time;
        }

        public void setReply_time(String reply_time) {
            this.reply_time = reply_time;
        }

        public String getApply_reason() {
            return apply_reason;
        }

        public void setApply_reason(String apply_reason) {
            this.apply_reason = apply_reason;
        }

        public boolean isAudit_abled() {
            return audit_abled;
        }

        public void setAudit_abled(boolean audit_abled) {
            this.audit_abled = audit_abled;
        }

        public String getApply_time() {
            return apply_time;
        }

        public void setApply_time(String apply_time) {
            this.apply_time = apply_time;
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

        public String getReplier_name() {
            return replier_name;
        }

        public void setReplier_name(String replier_name) {
            this.replier_name = replier_name;
        }

        public String getApplicant_icon_url() {
            return applicant_icon_url;
        }

        public void setApplicant_icon_url(String applicant_icon_url) {
            this.applicant_icon_url = applicant_icon_url;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getApplicant_name() {
            return applicant_name;
        }

        public void setApplicant_name(String applicant_name) {
            this.applicant_name = applicant_name;
        }

        public String getReply_content() {
            return reply_content;
        }

        public void setReply_content(String reply_content) {
            this.reply_content = reply_content;
        }

    }
}
