/*
 * Wraps a HomePage.HomeMenu.FunctionListBean for a sectioned list: the boolean-and-title
 * constructor builds a header row, and the single-argument constructor builds an item row carrying
 * that entry.
 */
package com.vallador.zw_pt.doubleflyer.entry.dynamic;

import com.chad.library.adapter.base.entity.SectionEntity;
import com.vallador.zw_pt.doubleflyer.entry.HomePage;

public class HomeMenuSection extends SectionEntity<HomePage.HomeMenu.FunctionListBean> {
    public HomeMenuSection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public HomeMenuSection(HomePage.HomeMenu.FunctionListBean functionListBean) {
        super(functionListBean);
    }

}
