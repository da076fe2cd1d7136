/*
 * Pairs an int year with an int month; neither is range-checked, so a month of 0 or 13 is stored
 * as given.
 */
package com.vallador.zw_pt.doubleflyer.entry;

public class CalendarMonth {
    private int year;
    private int month;

    public CalendarMonth(int year, int month) {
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
}
