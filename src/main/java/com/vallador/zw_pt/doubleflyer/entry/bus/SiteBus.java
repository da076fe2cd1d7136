/*
 * Carries an id, a SiteStatus value and an optional remark; nothing can change them after
 * construction.
 */
package com.vallador.zw_pt.doubleflyer.entry.bus;

import com.vallador.zw_pt.doubleflyer.interf.SiteStatus;

public class SiteBus {
    private int id;
    private SiteStatus status;
    private String remark;

    /**
     * Leaves remark null, so readers of getRemark must handle null when this constructor was used.
     */
    public SiteBus(int id, SiteStatus status) {
        this.id = id;
        this.status = status;
    }

    public SiteBus(int id, SiteStatus status, String remark) {
        this.id = id;
        this.status = status;
        this.remark = remark;
    }

    public int getId() {
        return id;
    }

    public SiteStatus getStatus() {
        return status;
    }

    public String getRemark() {
        return remark;
    }
}
