/*
 * A photo entry with an id, a path and an original flag that also reports a layout type through
 * MultiItemEntity, so a multi-type adapter from the same library can pick a view for each item.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class WorkPhoto implements MultiItemEntity {
    private int id;
    private String path;
    private boolean original;
    /**
     * Stays 0 until setItemType runs, and getItemType returns it unchanged.
     */
    private int itemType;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public boolean isOriginal() {
        return original;
    }

    public void setOriginal(boolean original) {
        this.original = original;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
