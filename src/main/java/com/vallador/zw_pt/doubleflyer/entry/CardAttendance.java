/*
 * Holds card attendance records as a map from string keys to lists of StuPassBean entries. Each
 * entry carries a status, its display name, an attendance time and an SMS status, all as strings
 * and none parsed or checked.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import java.util.List;
import java.util.Map;

public class CardAttendance {
    /**
     * Declared as a plain Map, so key order depends on the implementation assigned; a HashMap
     * gives no order, and callers that need sorted keys must sort them.
     */
    private Map<String, List<StuPassBean>> stu_pass_dict;

    public Map<String, List<StuPassBean>> getStu_pass_dict() {
        return stu_pass_dict;
    }

    public void setStu_pass_dict(Map<String, List<StuPassBean>> stu_pass_dict) {
        this.stu_pass_dict = stu_pass_dict;
    }

    public static class StuPassBean {
        private String status;
        private String attendance_time;
        private String sms_status;
        private String status_name;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getAttendance_time() {
            return attendance_time;
        }

        public void setAttendance_time(String attendance_time) {
            this.attendance_time = attendance_time;
        }

        public String getSms_status() {
            return sms_status;
        }

        public void setSms_status(String sms_status) {
            this.sms_status = sms_status;
        }

        public String getStatus_name() {
            return status_name;
        }

        public void setStatus_name(String status_name) {
            this.status_name = status_name;
        }

    }
}
