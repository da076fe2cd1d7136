/*
 * Immutable triple of dict_id, file_id and name, all fixed by the constructor and read back only
 * through getters; changing any value means building a new instance.
 */
package com.vallador.zw_pt.doubleflyer.entry.json;

public class DiskFileRenameJson {
    private int dict_id;
    private int file_id;
    private String name;

    public DiskFileRenameJson(int dict_id, int file_id, String name) {
        this.dict_id = dict_id;
        this.file_id = file_id;
        this.name = name;
    }

    public int getDict_id() {
        return dict_id;
    }

    public int getFile_id() {
        return file_id;
    }

    public String getName() {
        return name;
    }
}
