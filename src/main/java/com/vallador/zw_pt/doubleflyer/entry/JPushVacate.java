/*
 * Wraps one Vacate.DataListBean from the bus package in the field ask_leave_data, read and
 * replaced only through its getter and setter.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import com.vallador.zw_pt.doubleflyer.entry.bus.Vacate;

public class JPushVacate {
    private Vacate.DataListBean ask_leave_data;

    public Vacate.DataListBean getAsk_leave_data() {
        return ask_leave_data;
    }

    public void setAsk_leave_data(Vacate.DataListBean ask_leave_data) {
        this.ask_leave_data = ask_leave_data;
    }
}
