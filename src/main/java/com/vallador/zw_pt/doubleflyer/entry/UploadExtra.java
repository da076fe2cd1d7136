/*
 * Carries a name together with two integer ids, diskID and parentID, as one Serializable value;
 * the constructor sets all three, and each stays mutable through its setter, so a receiver may see
 * values changed after construction.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import java.io.Serializable;

public class UploadExtra implements Serializable {
    private String name;
    private int diskID;
    private int parentID;

    public UploadExtra(String name, int diskID, int parentID) {
        this.name = name;
        this.diskID = diskID;
        this.parentID = parentID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getDiskID() {
        return diskID;
    }

    public void setDiskID(int diskID) {
        this.diskID = diskID;
    }

    public int getParentID() {
        return parentID;
    }

    public void setParentID(int parentID) {
        this.parentID = parentID;
    }
}
