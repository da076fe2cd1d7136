/*
 * Carries a position, an integer status and a remark string, all fixed at construction with no
 * setters; the remark is null if the caller passes null.
 */
package com.vallador.zw_pt.doubleflyer.entry.bus;

public class HandleStatusBus {
    private int position;
    private int status;
    private String remark;

    public HandleStatusBus(int position, int status, String remark) {
        this.position = position;
        this.status = status;
        this.remark = remark;
    }

    public int getPosition() {
        return position;
    }

    public int getStatus() {
        return status;
    }

    public String getRemark() {
        return remark;
    }
}
