/*
 * Wraps MineSchedule.RowsBean rows for a sectioned list adapter. One constructor makes a header
 * that holds a title, and the other makes an item row.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.chad.library.adapter.base.entity.SectionEntity;

public class AgendaSection extends SectionEntity<MineSchedule.RowsBean> {
    public AgendaSection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public AgendaSection(MineSchedule.RowsBean rowsBean) {
        super(rowsBean);
    }
}
