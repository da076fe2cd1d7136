/*
 * Holds a page of history records: an int count and a list of HistoriesBean entries. Each entry
 * keeps ids and names for an info item and a file, plus a file URL, an image, two int counters
 * seconds and total, an update time string, a group string and a select flag. Everything goes
 * through plain accessors with no logic.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import java.util.List;

public class ResouresViewHistory {
    /**
     * count is independent of histories; nothing here keeps it equal to histories.size().
     */
    private int count;
    /**
     * Null until setHistories is called; the getter returns the stored list itself.
     */
    private List<HistoriesBean> histories;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<HistoriesBean> getHistories() {
        return histories;
    }

    public void setHistories(List<HistoriesBean> histories) {
        this.histories = histories;
    }

    public static class HistoriesBean {
        private int id;
        private int info_id;
        private String info_name;
        private int file_id;
        private String file_name;
        private String file_url;
        private String img;
        /**
         * seconds and total are separate ints with no relation enforced here, so any mix of values
         * is kept as given.
         */
        private int seconds;
        private int total;
        /**
         * Kept as a raw string; nothing here parses it or orders records by it.
         */
        private String updated_time;
        /**
         * group is a free string; no grouping or sorting by it happens in this class.
         */
        private String group;
        /**
         * select defaults to false and changes only through setSelect.
         */
        private boolean select;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getInfo_id() {
            return info_id;
        }

        public void setInfo_id(int info_id) {
            this.info_id = info_id;
        }

        public String getInfo_name() {
            return info_name;
        }

        public void setInfo_name(String info_name) {
            this.info_name = info_name;
        }

        public int getFile_id() {
            return file_id;
        }

        public void setFile_id(int file_id) {
            this.file_id = file_id;
        }

        public String getFile_name() {
            return file_name;
        }

        public void setFile_name(String file_name) {
            this.file_name = file_name;
        }

        public String getFile_url() {
            return file_url;
        }

        public void setFile_url(String file_url) {
            this.file_url = file_url;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public int getSeconds() {
            return seconds;
        }

        public void setSeconds(int seconds) {
            this.seconds = seconds;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public String getUpdated_time() {
            return updated_time;
        }

        public void setUpdated_time(String updated_time) {
            this.updated_time = updated_time;
        }

        public String getGroup() {
            return group;
        }

        public void setGroup(String group) {
            this.group = group;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
