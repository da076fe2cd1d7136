/*
 * Row type for a sectioned list of repair items: one constructor makes a header row carrying a
 * title string, and the other wraps one MineRepair.DataListBean as an ordinary item row, both
 * through SectionEntity.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import com.chad.library.adapter.base.entity.SectionEntity;

public class RepairSection extends SectionEntity<MineRepair.DataListBean>{
    public RepairSection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public RepairSection(MineRepair.DataListBean dataListBean) {
        super(dataListBean);
    }

}
