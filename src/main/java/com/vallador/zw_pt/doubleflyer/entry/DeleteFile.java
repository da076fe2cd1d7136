/*
 * Holds cur_dict_id plus two id lists, file_ids and dict_ids, each with a getter and setter. The
 * lists are stored by reference and stay null until set, while cur_dict_id reads 0 when unset.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import java.util.List;

public class DeleteFile {
    private int cur_dict_id;
    private List<Integer> file_ids;
    private List<Integer> dict_ids;

    public int getCur_dict_id() {
        return cur_dict_id;
    }

    public void setCur_dict_id(int cur_dict_id) {
        this.cur_dict_id = cur_dict_id;
    }

    public List<Integer> getDict_ids() {
        return dict_ids;
    }

    public void setDict_ids(List<Integer> dict_ids) {
        this.dict_ids = dict_ids;
    }

    public List<Integer> getFile_ids() {
        return file_ids;
    }

    public void setFile_ids(List<Integer> file_ids) {
        this.file_ids = file_ids;
    }
}
