/*
 * Section row wrapping a Vacate.DataListBean: the two-argument constructor builds a header row
 * with its title text, the one-argument constructor a data row.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import com.chad.library.adapter.base.entity.SectionEntity;
import com.vallador.zw_pt.doubleflyer.entry.bus.Vacate;

public class VacateSection extends SectionEntity<Vacate.DataListBean> {

    public VacateSection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public VacateSection(Vacate.DataListBean dataListBean) {
        super(dataListBean);
    }
}
