/*
 * Holds one page of results: page info and an item list, both typed by nested classes of
 * SuppliesUse, stored and returned as given with no copying.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import java.util.List;

public class SuppliesUsed {

    private SuppliesUse.PageInfoBean page_info;
    private List<SuppliesUse.TeacherAssetsBean> items;

    public SuppliesUse.PageInfoBean getPage_info() {
        return page_info;
    }

    public void setPage_info(SuppliesUse.PageInfoBean page_info) {
        this.page_info = page_info;
    }

    public List<SuppliesUse.TeacherAssetsBean> getItems() {
        return items;
    }

    public void setItems(List<SuppliesUse.TeacherAssetsBean> items) {
        this.items = items;
    }


}
