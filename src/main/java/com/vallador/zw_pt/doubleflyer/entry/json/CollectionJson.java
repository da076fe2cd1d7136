/*
 * Request body pairing one dict_id with a list of file_ids; it exposes setters only.
 */
package com.vallador.zw_pt.doubleflyer.entry.json;

import java.util.List;

public class CollectionJson {
    private int dict_id;
    private List<Integer> file_ids;

    public void setDict_id(int dict_id) {
        this.dict_id = dict_id;
    }

    public void setFile_ids(List<Integer> file_ids) {
        this.file_ids = file_ids;
    }
}
