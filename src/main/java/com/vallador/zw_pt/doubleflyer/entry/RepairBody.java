/*
 * Fixed row for a multi-type list: left name, role, time, name, int status and remark. All are set
 * once by the constructor, and the class has no setters.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class RepairBody implements MultiItemEntity {
    private String leftName;
    private String role;
    private String time;
    private String name;
    private int status;
    private String remark;

    public RepairBody(String leftName, String role, String time, String name, int status, String remark) {
        this.leftName = leftName;
        this.role = role;
        this.time = time;
        this.name = name;
        this.status = status;
        this.remark = remark;
    }

    public String getLeftName() {
        return leftName;
    }

    public String getRole() {
        return role;
    }

    public String getTime() {
        return time;
    }

    public String getName() {
        return name;
    }

    public int getStatus() {
        return status;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Treats any nonzero status as complete: status 0 gives false, while 1 or 2 gives true.
     */
    public boolean isComplete() {
        return status != 0;
    }

    @Override
    public int getItemType() {
        return 101;
    }
}
