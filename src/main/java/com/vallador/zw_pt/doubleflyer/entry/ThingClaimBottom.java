/*
 * List item holding a title and a custom flag, reporting one fixed view type to a multi-type
 * adapter.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ThingClaimBottom implements MultiItemEntity {
    private String title;
    /**
     * False until setCustom is called.
     */
    private boolean custom;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isCustom() {
        return custom;
    }

    public void setCustom(boolean custom) {
        this.custom = custom;
    }

    @Override
    public int getItemType() {
        // The same code for every instance; it must differ from other item types in the same
        // adapter.
        return 12323;
    }
}
