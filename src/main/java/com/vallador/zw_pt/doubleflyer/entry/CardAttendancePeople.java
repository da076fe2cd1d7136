/*
 * Holds attendance records as a TreeMap from string keys to lists of PassBean entries. Each entry
 * has a status, status name, attendance time and SMS status as strings. Because the field is a
 * TreeMap, iterating it yields keys in ascending string order.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import java.util.List;
import java.util.TreeMap;

public class CardAttendancePeople {

    /**
     * Keys sort character by character, so "10" comes before "9". Date or number keys come out in
     * the expected order only when they have a fixed width, for example zero-padded as "09".
     */
    private TreeMap<String, List<PassBean>> pass_dict;

    public TreeMap<String, List<PassBean>> getPass_dict() {
        return pass_dict;
    }

    public void setPass_dict(TreeMap<String, List<PassBean>> pass_dict) {
        this.pass_dict = pass_dict;
    }

    public static class PassBean {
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
