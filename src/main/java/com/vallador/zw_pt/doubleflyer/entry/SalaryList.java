/*
 * Holds one page of salary records: a page number plus a list of rows, each row carrying an id, a
 * name, and a year and a month kept as strings.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import java.util.List;

public class SalaryList {
    private int page_num;
    /**
     * Stays null until setRows is called, so code that walks the rows has to check for null first.
     */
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
        private String name;
        /**
         * Year and month are stored as text, so any numeric comparison or sorting has to parse
         * them first.
         */
        private String year;
        private String month;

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

        public String getYear() {
            return year;
        }

        public void setYear(String year) {
            this.year = year;
        }

        public String getMonth() {
            return month;
        }

        public void setMonth(String month) {
            this.month = month;
        }
    }
}
