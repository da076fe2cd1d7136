/*
 * Carries a disk id and a label id together, both set in the constructor and both changeable
 * through setters; the class has no equals or hashCode of its own, so instances compare by
 * identity.
 */
package com.vallador.zw_pt.doubleflyer.entry;

public class SearchFileId {

    private int disk_id;
    private int label_id;

    public SearchFileId(int disk_id, int label_id) {
        this.disk_id = disk_id;
        this.label_id = label_id;
    }

    public int getDisk_id() {
        return disk_id;
    }

    public void setDisk_id(int disk_id) {
        this.disk_id = disk_id;
    }

    public int getLabel_id() {
        return label_id;
    }

    public void setLabel_id(int label_id) {
        this.label_id = label_id;
    }
}
