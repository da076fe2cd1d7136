/*
 * Section-style list adapter over AppSection items. It gives the base class one layout for
 * ordinary rows and one for section header rows, both chosen by the caller through the
 * constructor.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.vallador.zw_pt.doubleflyer.entry.AppSection;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class ApplicationHallAdapter extends BaseSectionQuickAdapter<AppSection, BaseHolder> {

    public ApplicationHallAdapter(int layoutResId, int sectionHeadResId, List<AppSection> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convertHead(BaseHolder baseHolder, AppSection appSection) {

    }

    @Override
    protected void convert(BaseHolder baseHolder, AppSection appSection) {

    }
}
