/*
 * Wraps function entries for a sectioned list. One constructor makes a header row with a title;
 * the other makes a content row holding an App.AllFunctionListBean.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import com.chad.library.adapter.base.entity.SectionEntity;

public class AppSection extends SectionEntity<App.AllFunctionListBean> {
    public AppSection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public AppSection(App.AllFunctionListBean app) {
        super(app);
    }
}
