/*
 * Wraps one page of supplement records with paging figures. PageInfo holds a count and a page
 * size, and each SupplementsBean holds an id, a date string and two integers for attendance type
 * and audit status. Values pass through the accessors unchanged.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import java.util.List;

public class LocationAttendanceMySupplements {
    private PageInfo page_info;
    private List<SupplementsBean> supplements;

    public PageInfo getPage_info() {
        return page_info;
    }

    public void setPage_info(PageInfo page_info) {
        this.page_info = page_info;
    }

    public List<SupplementsBean> getSupplements() {
        return supplements;
    }

    public void setSupplements(List<SupplementsBean> supplements) {
        this.supplements = supplements;
    }

    /**
     * Independent of the PageInfo in LiveListData, even though the two have the same fields.
     */
    public static class PageInfo {
        private int count;
        private int page_size;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getPage_size() {
            return page_size;
        }

        public void setPage_size(int page_size) {
            this.page_size = page_size;
        }
    }

    public static class SupplementsBean {
        private int id;
        private String date;
        /**
         * Both codes are raw integers with no range check, so an unknown value is kept and reaches
         * whatever reads it.
         */
        private int attendance_type;
        private int audit_status;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public int getAttendance_type() {
            return attendance_type;
        }

        public void setAttendance_type(int attendance_type) {
            this.attendance_type = attendance_type;
        }

        public int getAudit_status() {
            return audit_status;
        }

        public void setAudit_status(int audit_status) {
            this.audit_status = audit_status;
        }
    }
}
