/*
 * Wraps one MineRepair.DataListBean in the field repair_data, read and replaced only through a
 * getter and setter.
 */
package com.vallador.zw_pt.doubleflyer.entry;

public class JPushRepair {
    private MineRepair.DataListBean repair_data;

    public MineRepair.DataListBean getRepair_data() {
        return repair_data;
    }

    public void setRepair_data(MineRepair.DataListBean repair_data) {
        this.repair_data = repair_data;
    }
}
