/*
 * Serializable holder of a list position, a status code and a remark, all public fields set by the
 * constructor.
 */
package com.vallador.zw_pt.doubleflyer.entry.bus;

import java.io.Serializable;

public class AuditSignInBus implements Serializable {

    public int position;
    public int status;
    public String remark;

    public AuditSignInBus(int position, int status, String remark) {
        this.position = position;
        this.status = status;
        this.remark = remark;
    }
}
