/*
 * One page of rows: page_num plus a list of RowsBean. Each row has an id, a title, a remark, start
 * and end time strings, and two flags, alarm and checked. There are only getters and setters, with
 * no logic.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import java.util.List;

public class MineSchedule {
    /**
     * page_num is stored as given; nothing here relates it to the size of rows.
     */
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
        private String title;
        private String remark;
        /**
         * The times are plain strings; nothing here parses them or checks their order.
         */
        private String start_time;
        private String end_time;
        /**
         * alarm and checked are primitive, so both read false until set, and each changes only
         * through its own setter.
         */
        private boolean alarm;
        private boolean checked;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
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

        public boolean isAlarm() {
            return alarm;
        }

        public void setAlarm(boolean alarm) {
            this.alarm = alarm;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
