/*
 * Holds one page of site request log entries together with the paging data for that page. The
 * outer class pairs a PageInfoBean with a list of ReqLogsBean. Both nested types only hold fields
 * behind getters and setters, with no parceling and no logic. Any field that is never set stays at
 * its Java default: 0 for ints, false for booleans and null for strings and lists.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import java.util.List;

public class SiteRecord {
    private PageInfoBean page_info;
    private List<ReqLogsBean> req_logs;

    public PageInfoBean getPage_info() {
        return page_info;
    }

    public void setPage_info(PageInfoBean page_info) {
        this.page_info = page_info;
    }

    public List<ReqLogsBean> getReq_logs() {
        return req_logs;
    }

    public void setReq_logs(List<ReqLogsBean> req_logs) {
        this.req_logs = req_logs;
    }

    /**
     * Paging data: the total, the current page number and the page size. Nothing here checks these
     * values against each other or against the length of req_logs, so a caller that divides by
     * page_size must handle 0 itself.
     */
    public static class PageInfoBean {

        private int total;
        private int page;
        private int page_size;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public int getPage_size() {
            return page_size;
        }

        public void setPage_size(int page_size) {
            this.page_size = page_size;
        }
    }

    /**
     * One logged request for a site slot. It resembles the booking beans in SiteCal but adds
     * portrait, week and timetable_name and lacks is_deleted, approver_name and admin_list. Ints
     * default to 0 when unset, so an id, approver or timetable_id of 0 cannot be told apart from a
     * missing value.
     */
    public static class ReqLogsBean {

        private String portrait;
        private String week;
        private String comment;
        /**
         * Kept as a raw int; this class neither maps it to a state nor checks its range.
         */
        private int status;
        private String teacher_name;
        /**
         * approve_time and req_time stay as strings and are not parsed or compared here.
         */
        private String approve_time;
        private String book_day;
        private int approver;
        private int site_id;
        private int timetable_id;
        private String reason;
        private String req_time;
        private int teacher_id;
        private String timetable_name;
        private int id;

        public String getPortrait() {
            return portrait;
        }

        public void setPortrait(String portrait) {
            this.portrait = portrait;
        }

        public String getWeek() {
            return week;
        }

        public void setWeek(String week) {
            this.week = week;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getTeacher_name() {
            return teacher_name;
        }

        public void setTeacher_name(String teacher_name) {
            this.teacher_name = teacher_name;
        }

        public String getBook_day() {
            return book_day;
        }

        public void setBook_day(String book_day) {
            this.book_day = book_day;
        }

        public int getApprover() {
            return approver;
        }

        public void setApprover(int approver) {
            this.approver = approver;
        }

        public int getSite_id() {
            return site_id;
        }

        public void setSite_id(int site_id) {
            this.site_id = site_id;
        }

        public int getTimetable_id() {
            return timetable_id;
        }

        public void setTimetable_id(int timetable_id) {
            this.timetable_id = timetable_id;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public String getReq_time() {
            return req_time;
        }

        public void setReq_time(String req_time) {
            this.req_time = req_time;
        }

        public int getTeacher_id() {
            return teacher_id;
        }

        public void setTeacher_id(int teacher_id) {
            this.teacher_id = teacher_id;
        }

        public String getTimetable_name() {
            return timetable_name;
        }

        public void setTimetable_name(String timetable_name) {
            this.timetable_name = timetable_name;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getApprove_time() {
            return approve_time;
        }

        public void setApprove_time(String approve_time) {
            this.approve_time = approve_time;
        }
    }
}
