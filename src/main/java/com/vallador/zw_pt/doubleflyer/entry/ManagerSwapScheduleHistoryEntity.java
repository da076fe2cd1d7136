/*
 * Holds one page of a paged list of schedule-swap records. The outer object carries the page
 * number, a count and the list. Each nested record carries the two teachers, dates, subjects,
 * timetables, class, reason and several status values of one swap. The outer class has getters
 * only, so its fields can be filled only from outside, by reflective field access or Java
 * deserialization. Both levels implement Serializable, so a whole page can be passed wherever a
 * Serializable is accepted.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import java.io.Serializable;
import java.util.List;

public class ManagerSwapScheduleHistoryEntity implements Serializable {

    /**
     * Page number and count are stored exactly as received, and nothing here checks count against
     * the size of data_list.
     */
    private int page_num;
    private int count;
    /**
     * Has no initializer and no setter, so it stays null unless filled from outside; check for
     * null before iterating it.
     */
    private List<ManagerSwapScheduleHistory> data_list;

    public List<ManagerSwapScheduleHistory> getData_list() {
        return data_list;
    }

    public int getPage_num() {
        return page_num;
    }

    public int getCount() {
        return count;
    }

    /**
     * This is a non-static inner class, so every instance holds a hidden reference to an enclosing
     * ManagerSwapScheduleHistoryEntity, and outside code must create it through an outer instance.
     * Serializing one record therefore also serializes the outer page, which works because the
     * outer class is Serializable too.
     */
    public class ManagerSwapScheduleHistory implements Serializable {

        private int id;
        /**
         * agree_status and approve_status are text, while detail_status and exchange_status below
         * are int codes; all are kept as received and never converted between forms.
         */
        private String agree_status;
        private String from_teacher_name;
        private String to_teacher_name;
        private String from_date;
        private String to_date;
        private String apply_time;
        private String approve_status;
        private String approver_name;
        private String class_name;
        private String from_subject_name;
        /**
         * reason has a getter but no setter, unlike most sibling fields, so it can only be set
         * from outside by field access.
         */
        private String reason;
        private String from_timetable_name;
        private String to_subject_name;
        /**
         * Int fields default to 0 when no value arrives, so a real 0 cannot be told apart from a
         * missing value.
         */
        private int detail_status;
        private int exchange_status;
        private String to_timetable_name;

        public int getDetail_status() {
            return detail_status;
        }

        public void setDetail_status(int detail_status) {
            this.detail_status = detail_status;
        }

        public int getExchange_status() {
            return exchange_status;
        }

        public void setExchange_status(int exchange_status) {
            this.exchange_status = exchange_status;
        }

        public String getReason() {
            return reason;
        }

        public String getTo_teacher_name() {
            return to_teacher_name;
        }

        public void setTo_teacher_name(String to_teacher_name) {
            this.to_teacher_name = to_teacher_name;
        }

        public String getApprove_status() {
            return approve_status;
        }

        public void setApprove_status(String approve_status) {
            this.approve_status = approve_status;
        }

        public String getClass_name() {
            return class_name;
        }

        public void setClass_name(String class_name) {
            this.class_name = class_name;
        }

        public String getApply_time() {
            return apply_time;
        }

        public void setApply_time(String apply_time) {
            this.apply_time = apply_time;
        }

        public String getTo_timetable_name() {
            return to_timetable_name;
        }

        public void setTo_timetable_name(String to_timetable_name) {
            this.to_timetable_name = to_timetable_name;
        }

        public String getFrom_date() {
            return from_date;
        }

        public void setFrom_date(String from_date) {
            this.from_date = from_date;
        }

        public String getApprover_name() {
            return approver_name;
        }

        public void setApprover_name(String approver_name) {
            this.approver_name = approver_name;
        }

        public String getFrom_teacher_name() {
            return from_teacher_name;
        }

        public void setFrom_teacher_name(String from_teacher_name) {
            this.from_teacher_name = from_teacher_name;
        }

        public String getAgree_status() {
            return agree_status;
        }

        public void setAgree_status(String agree_status) {
            this.agree_status = agree_status;
        }

        public String getFrom_subject_name() {
            return from_subject_name;
        }

        public void setFrom_subject_name(String from_subject_name) {
            this.from_subject_name = from_subject_name;
        }

        public String getFrom_timetable_name() {
            return from_timetable_name;
        }

        public void setFrom_timetable_name(String from_timetable_name) {
            this.from_timetable_name = from_timetable_name;
        }

        public String getTo_subject_name() {
            return to_subject_name;
        }

        public void setTo_subject_name(String to_subject_name) {
            this.to_subject_name = to_subject_name;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTo_date() {
            return to_date;
        }

        public void setTo_date(String to_date) {
            this.to_date = to_date;
        }
    }
}
