/*
 * List entry for a multi-type adapter whose view type is whatever itemType currently holds; note
 * the constructor takes id first and itemType second.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class UploadPhotoBottom implements MultiItemEntity {
    public int itemType;
    public int id;

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public UploadPhotoBottom(int id, int itemType) {
        this.itemType = itemType;
        this.id = id;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
