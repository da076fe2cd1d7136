/*
 * Immutable pair of a dict_id and a name: both are fixed by the constructor and can only be read
 * through getters.
 */
package com.vallador.zw_pt.doubleflyer.entry.json;

public class DiskDictRenameJson {
    private int dict_id;
    private String name;

    public DiskDictRenameJson(int dict_id, String name) {
        this.dict_id = dict_id;
        this.name = name;
    }

    public int getDict_id() {
        return dict_id;
    }

    public String getName() {
        return name;
    }
}
