/*
 * Immutable request body of disk_id, p_id and name, fixed by the constructor and read back only
 * through getters.
 */
package com.vallador.zw_pt.doubleflyer.entry.json;

public class NewFolderJson {
    private int disk_id;
    private int p_id;
    private String name;

    public NewFolderJson(int disk_id, int p_id, String name) {
        this.disk_id = disk_id;
        this.p_id = p_id;
        this.name = name;
    }

    public int getDisk_id() {
        return disk_id;
    }

    public int getP_id() {
        return p_id;
    }

    public String getName() {
        return name;
    }
}
