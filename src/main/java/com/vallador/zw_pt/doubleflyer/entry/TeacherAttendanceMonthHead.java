/*
 * Header item for one month in a multi-type list; it carries a year and a month and reports a
 * fixed view type to the adapter.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class TeacherAttendanceMonthHead implements MultiItemEntity {
    private int year;
    private int month;

    public TeacherAttendanceMonthHead(int year, int month) {
        this.year = year;
        this.month = month;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    /**
     * Joins year, the character 年 and month with no padding or suffix, so month 3 yields a string
     * ending in 年3, not 年03.
     */
    public String getDate() {
        return year + "年" + month;
    }

    @Override
    public int getItemType() {
        // The same constant for every header, so it must not clash with the type codes of other
        // items mixed into the same adapter.
        return 101;
    }
}
