/*
 * List row holding a status string and a header flag, both fixed at construction. It reports
 * adapter item type 100, the lowest of the repair row codes.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class RepairHead implements MultiItemEntity {
    private String status;
    private boolean header;

    public RepairHead(String status, boolean header) {
        this.status = status;
        this.header = header;
    }

    public String getStatus() {
        return status;
    }

    public boolean isHeader() {
        return header;
    }

    @Override
    public int getItemType() {
        return 100;
    }
}
