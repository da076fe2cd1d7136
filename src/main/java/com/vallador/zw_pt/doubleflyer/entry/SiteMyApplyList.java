/*
 * Holds a list of site applications, each with an id, name, address, thumbnail, integer status,
 * booking day, timetable name and time, all plain fields with getters and setters.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import java.util.List;

public class SiteMyApplyList {
    private List<MyApply> data_list;

    public List<MyApply> getData_list() {
        return data_list;
    }

    public void setData_list(List<MyApply> data_list) {
        this.data_list = data_list;
    }

    public static class MyApply {
        private int id;
        private String name;
        private String address;
        private String thumb;
        /**
         * The status is a bare int; this class gives no meaning to its values.
         */
        private int status;
        /**
         * Booking day, timetable name and time are three separate strings, so building one booking
         * moment means combining them outside this class.
         */
        private String book_day;
        private String timetable_name;
        private String time;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getBook_day() {
            return book_day;
        }

        public void setBook_day(String book_day) {
            this.book_day = book_day;
        }

        public String getTimetable_name() {
            return timetable_name;
        }

        public void setTimetable_name(String timetable_name) {
            this.timetable_name = timetable_name;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
