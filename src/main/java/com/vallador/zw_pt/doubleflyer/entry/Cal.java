/*
 * Represents one calendar cell: day, month and year kept as strings, an int month_status and a
 * checked flag.
 */
package com.vallador.zw_pt.doubleflyer.entry;

public class Cal {
    private String day;
    private String month;
    private String years;
    /**
     * This is stored as given; its values are interpreted by callers, not here.
     */
    private int month_status;
    private boolean checked;

    /**
     * Sets every field except checked, which starts false. A new cell is not selected until
     * setChecked(true) is called.
     */
    public Cal(String day, String month, String years, int month_status) {
        this.day = day;
        this.month = month;
        this.years = years;
        this.month_status = month_status;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getYears() {
        return years;
    }

    public void setYears(String years) {
        this.years = years;
    }

    public int getMonth_status() {
        return month_status;
    }

    public void setMonth_status(int month_status) {
        this.month_status = month_status;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
