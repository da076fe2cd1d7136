/*
 * Holds one class_name string and reports the same constant item type for every instance, so a
 * multi-type adapter always puts it in one row kind.
 */
package com.vallador.zw_pt.doubleflyer.entry.dynamic;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class HomeNewTop implements MultiItemEntity {
    private String class_name;

    public HomeNewTop(String class_name) {
        this.class_name = class_name;
    }

    public String getClass_name() {
        return class_name;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    @Override
    public int getItemType() {
        return 1231;
    }
}
