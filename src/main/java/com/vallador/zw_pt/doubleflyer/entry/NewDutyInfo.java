/*
 * Gathers a name, a remark and a list of patrol teacher entries through setters only. No getters
 * are declared, and every field stays null until its setter is called.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import java.util.List;

public class NewDutyInfo {
    private String name;
    private String remark;
    private List<DutyAddressList.DataListBean.PatrolTeacherListBean> patrol_config;

    public void setName(String name) {
        this.name = name;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setPatrol_config(List<DutyAddressList.DataListBean.PatrolTeacherListBean> patrol_config) {
        this.patrol_config = patrol_config;
    }
}
