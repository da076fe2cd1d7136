/*
 * Describes one day cell with a date string, a title, an integer sign status, a selection flag and
 * a row kind that getItemType reports to a multi-item adapter.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class LocationAttendanceByDayForDate implements MultiItemEntity {
    private String date;
    private String title;
    private int signStatus;
    private boolean select;
    private int type;

    @Override
    public int getItemType() {
        return type;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getSignStatus() {
        return signStatus;
    }

    public void setSignStatus(int signStatus) {
        this.signStatus = signStatus;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public int getType() {
        return type;
    }

    /**
     * getType and getItemType read the same field, so calling setType also changes the layout an
     * adapter chooses for this item.
     */
    public void setType(int type) {
        this.type = type;
    }
}
