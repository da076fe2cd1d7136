/*
 * Pairs a remark with a status string; the only constructor takes both, so each instance starts
 * with exactly the values its caller supplied, null included.
 */
package com.vallador.zw_pt.doubleflyer.entry;

public class FormAudit {
    private String remark;
    private String status;

    public FormAudit(String remark, String status) {
        this.remark = remark;
        this.status = status;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
