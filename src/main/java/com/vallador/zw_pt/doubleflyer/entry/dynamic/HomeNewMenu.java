/*
 * Carries a list of HomePage.HomeMenu entries as a single row of a multi-type list. It reports the
 * fixed item type 0x4d0, which differs from the 0x4d1 of HomeNewNews, so an adapter can bind the
 * two kinds of row to different views.
 */
package com.vallador.zw_pt.doubleflyer.entry.dynamic;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.vallador.zw_pt.doubleflyer.entry.HomePage;

import java.util.List;

public class HomeNewMenu implements MultiItemEntity {
    public HomeNewMenu(List<HomePage.HomeMenu> menus) {
        this.menus = menus;
    }

    private List<HomePage.HomeMenu> menus;

    public List<HomePage.HomeMenu> getMenus() {
        return menus;
    }

    public void setMenus(List<HomePage.HomeMenu> menus) {
        this.menus = menus;
    }

    @Override
    public int getItemType() {
        return 0x4d0;
    }
}
