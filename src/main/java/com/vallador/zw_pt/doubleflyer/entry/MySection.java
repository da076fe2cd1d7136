/*
 * Section entry for a sectioned list adapter: either a header with a title string or an item
 * wrapping an IndexItemBean. The no-argument form wraps null.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import com.chad.library.adapter.base.entity.SectionEntity;

public class MySection extends SectionEntity<IndexItemBean> {
    public MySection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public MySection(IndexItemBean t) {
        super(t);
    }

    public MySection() {
        super(null);
    }
}
