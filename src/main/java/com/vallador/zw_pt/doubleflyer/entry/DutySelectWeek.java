/*
 * Holds one week option: the netWeek and weekCN strings plus an isSelect flag. There is no
 * no-argument constructor, so every instance needs all three values up front, though setters can
 * change them later.
 */
package com.vallador.zw_pt.doubleflyer.entry;

public class DutySelectWeek {

    String netWeek;
    String weekCN;
    boolean isSelect;

    public DutySelectWeek(String netWeek, String weekCN, boolean isSelect) {
        this.netWeek = netWeek;
        this.weekCN = weekCN;
        this.isSelect = isSelect;
    }

    public String getNetWeek() {
        return netWeek;
    }

    public void setNetWeek(String netWeek) {
        this.netWeek = netWeek;
    }

    public String getWeekCN() {
        return weekCN;
    }

    public void setWeekCN(String weekCN) {
        this.weekCN = weekCN;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
