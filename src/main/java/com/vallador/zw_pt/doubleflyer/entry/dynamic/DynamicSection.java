/*
 * Wraps a Dynamic for a sectioned list: the boolean-and-text constructor builds a header row, and
 * the other builds an item row holding the post.
 */
package com.vallador.zw_pt.doubleflyer.entry.dynamic;

import com.chad.library.adapter.base.entity.SectionEntity;

public class DynamicSection extends SectionEntity<Dynamic> {
    public DynamicSection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public DynamicSection(Dynamic dynamic) {
        super(dynamic);
    }
}
