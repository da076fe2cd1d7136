/*
 * Request body naming a site_id, a reason string and a list of slots; each slot pairs a
 * disable_day string with a timetable_id.
 */
package com.vallador.zw_pt.doubleflyer.entry.json;

import java.util.List;

public class OpenOrCloseSiteJson {
    private int site_id;
    private List<SlotsBean> slots;
    private String reason;

    public void setSite_id(int site_id) {
        this.site_id = site_id;
    }

    public void setSlots(List<SlotsBean> slots) {
        this.slots = slots;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    /**
     * disable_day is a plain string that is not checked for any date format here, and timetable_id
     * stays 0 until set.
     */
    public static class SlotsBean {
        private String disable_day;
        private int timetable_id;

        public String getDisable_day() {
            return disable_day;
        }

        public void setDisable_day(String disable_day) {
            this.disable_day = disable_day;
        }

        public int getTimetable_id() {
            return timetable_id;
        }

        public void setTimetable_id(int timetable_id) {
            this.timetable_id = timetable_id;
        }
    }
}
