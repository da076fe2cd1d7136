/*
 * Pairs a disk id with a name string, both given to the constructor; without an equals override,
 * two instances holding the same values are still not equal.
 */
package com.vallador.zw_pt.doubleflyer.entry;

public class SearchFileName {

    private int disk_id;
    private String name;

    public SearchFileName(int disk_id, String name) {
        this.disk_id = disk_id;
        this.name = name;
    }

    public int getDisk_id() {
        return disk_id;
    }

    public void setDisk_id(int disk_id) {
        this.disk_id = disk_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
