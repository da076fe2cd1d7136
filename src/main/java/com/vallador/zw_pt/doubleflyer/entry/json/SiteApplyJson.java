/*
 * Request body naming a site_id, a reason and a list of slots; each slot pairs a book_day string
 * with a timetable_id.
 */
package com.vallador.zw_pt.doubleflyer.entry.json;

import java.util.List;

public class SiteApplyJson {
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

    public static class SlotsBean {
        private String book_day;
        private int timetable_id;

        /**
         * Declaring the two-argument constructor removes the implicit default one, so this empty
         * constructor keeps no-argument construction available.
         */
        public SlotsBean() {
        }

        public SlotsBean(String book_day, int timetable_id) {
            this.book_day = book_day;
            this.timetable_id = timetable_id;
        }

        public void setBook_day(String book_day) {
            this.book_day = book_day;
        }

        public void setTimetable_id(int timetable_id) {
            this.timetable_id = timetable_id;
        }
    }
}
