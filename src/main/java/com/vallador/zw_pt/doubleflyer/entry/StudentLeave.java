/*
 * Holds one page of student leave records: a page number and rows, each with an id, a student
 * name, start and end times as strings, and a total day count.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import java.util.List;

public class StudentLeave {
    private int page_num;
    private List<RowsBean> rows;

    public int getPage_num() {
        return page_num;
    }

    public void setPage_num(int page_num) {
        this.page_num = page_num;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {
        private int id;
        private String stu_name;
        private String start_time;
        private String end_time;
        /**
         * total_days is a double, so fractional counts such as 1.5 fit; it is stored as given and
         * is not derived here from the start and end times.
         */
        private double total_days;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getStu_name() {
            return stu_name;
        }

        public void setStu_name(String stu_name) {
            this.stu_name = stu_name;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public double getTotal_days() {
            return total_days;
        }

        public void setTotal_days(double total_days) {
            this.total_days = total_days;
        }
    }
}
