/*
 * Carries a place id, a name, a remark and a patrol_config list whose element type is declared in
 * DutyAddressList and reused here. Every field is plain mutable state with no validation.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import java.util.List;

public class UpdateDutyInfo {
    /**
     * A primitive int, so an unset place id reads as 0, not null.
     */
    private int place_id;
    private String name;
    private String remark;
    private List<DutyAddressList.DataListBean.PatrolTeacherListBean> patrol_config;

    public int getPlace_id() {
        return place_id;
    }

    public void setPlace_id(int place_id) {
        this.place_id = place_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<DutyAddressList.DataListBean.PatrolTeacherListBean> getPatrol_config() {
        return patrol_config;
    }

    public void setPatrol_config(List<DutyAddressList.DataListBean.PatrolTeacherListBean> patrol_config) {
        this.patrol_config = patrol_config;
    }
}
