/*
 * Wraps one TaskManageAll.DataListBean in the field mission_data, the same field name JPushTask
 * uses for a different bean type.
 */
package com.vallador.zw_pt.doubleflyer.entry;

public class JPushTaskAdmin {
    private TaskManageAll.DataListBean mission_data;

    public TaskManageAll.DataListBean getMission_data() {
        return mission_data;
    }

    public void setMission_data(TaskManageAll.DataListBean mission_data) {
        this.mission_data = mission_data;
    }
}
