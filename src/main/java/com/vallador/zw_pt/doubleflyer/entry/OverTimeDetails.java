/*
 * Wraps a single OverTime.DataListBean under the overtime_data field, with a plain getter and
 * setter.
 */
package com.vallador.zw_pt.doubleflyer.entry;

public class OverTimeDetails {
    private OverTime.DataListBean overtime_data;

    public OverTime.DataListBean getOvertime_data() {
        return overtime_data;
    }

    public void setOvertime_data(OverTime.DataListBean overtime_data) {
        this.overtime_data = overtime_data;
    }
}
