/*
 * Pairs a dict id with a file id; both are fixed at construction and can be changed later through
 * setters.
 */
package com.vallador.zw_pt.doubleflyer.entry.json;

public class CloudDownloadLogJson {
    private int dict_id;
    private int file_id;

    /**
     * There is no no-argument constructor, and dict_id comes first, so calling it with the two
     * ints swapped still compiles.
     */
    public CloudDownloadLogJson(int dict_id, int file_id) {
        this.dict_id = dict_id;
        this.file_id = file_id;
    }

    public int getDict_id() {
        return dict_id;
    }

    public void setDict_id(int dict_id) {
        this.dict_id = dict_id;
    }

    public int getFile_id() {
        return file_id;
    }

    public void setFile_id(int file_id) {
        this.file_id = file_id;
    }
}
