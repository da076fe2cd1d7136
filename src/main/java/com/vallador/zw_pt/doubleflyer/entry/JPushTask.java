/*
 * Wraps one TaskAll.DataListBean in the field mission_data, although its accessors are named
 * getBean and setBean.
 */
package com.vallador.zw_pt.doubleflyer.entry;

public class JPushTask {
    private TaskAll.DataListBean mission_data;

    public TaskAll.DataListBean getBean() {
        return mission_data;
    }

    public void setBean(TaskAll.DataListBean mission_data) {
        this.mission_data = mission_data;
    }
}
