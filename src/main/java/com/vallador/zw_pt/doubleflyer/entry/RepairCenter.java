/*
 * List row holding only a status string, fixed at construction, and reporting adapter item type
 * 102.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class RepairCenter implements MultiItemEntity {
    private String status;

    public RepairCenter(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    @Override
    public int getItemType() {
        return 102;
    }
}
