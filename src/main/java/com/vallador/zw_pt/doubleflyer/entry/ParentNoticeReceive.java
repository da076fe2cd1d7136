/*
 * Holds rows of notice delivery results. Each row lists one status entry per receiver, with that
 * receiver's name, phone and a status string.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import java.util.List;

public class ParentNoticeReceive {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {
        /**
         * A row may hold any number of status entries; the list is null until set.
         */
        private List<ParentSmsStatusBean> parent_sms_status;

        public List<ParentSmsStatusBean> getParent_sms_status() {
            return parent_sms_status;
        }

        public void setParent_sms_status(List<ParentSmsStatusBean> parent_sms_status) {
            this.parent_sms_status = parent_sms_status;
        }

        public static class ParentSmsStatusBean {
            private String receiver_name;
            private String receiver_phone;
            /**
             * The status is kept as a free string, not an enum or int, so any value in the data is
             * stored unchanged. Comparisons must match it as text.
             */
            private String status;

            public String getReceiver_name() {
                return receiver_name;
            }

            public void setReceiver_name(String receiver_name) {
                this.receiver_name = receiver_name;
            }

            public String getReceiver_phone() {
                return receiver_phone;
            }

            public void setReceiver_phone(String receiver_phone) {
                this.receiver_phone = receiver_phone;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }
        }
    }
}
