/*
 * Pairs a java.io.File with a checked flag and an adapter item type, so files can be listed with
 * selection per row.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.File;
import java.io.Serializable;

public class FileState implements MultiItemEntity, Serializable {
    /**
     * Kept fixed at 1 so serialized instances stay readable while the field set stays compatible.
     */
    private static final long serialVersionUID = 1L;
    private File file;
    private boolean checked;
    private int itemType;

    /**
     * Sets only the file and the item type; checked starts false and changes only through
     * setChecked.
     */
    public FileState(File file, int itemType) {
        this.file = file;
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
