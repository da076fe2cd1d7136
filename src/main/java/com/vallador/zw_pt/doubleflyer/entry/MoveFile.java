/*
 * Collects folder ids and file ids to move from a current folder id to a target folder id. Ids can
 * be set as whole lists or appended one at a time, and each append creates its list on first use.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import java.util.ArrayList;
import java.util.List;

public class MoveFile {
    public int getCur_dict_id() {
        return cur_dict_id;
    }

    public void setCur_dict_id(int cur_dict_id) {
        this.cur_dict_id = cur_dict_id;
    }

    public int getTo_dict_id() {
        return to_dict_id;
    }

    public void setTo_dict_id(int to_dict_id) {
        this.to_dict_id = to_dict_id;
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

    private int cur_dict_id;
    private int to_dict_id;
    private List<Integer> dict_ids;
    private List<Integer> file_ids;

    /**
     * Creates file_ids on demand, so it works before init. Duplicates are kept: adding 7 twice
     * stores [7, 7].
     */
    public void AddFileId(int id){
        if(file_ids == null){
            file_ids = new ArrayList<>();
        }
        file_ids.add(id);
    }

    /**
     * Same lazy creation as AddFileId, applied to dict_ids.
     */
    public void AddFolderId(int id){
        if(dict_ids == null){
            dict_ids = new ArrayList<>();
        }
        dict_ids.add(id);
    }

    /**
     * Replaces null lists with empty ones so that both are non-null afterwards; lists that already
     * exist keep their contents.
     */
    public void init(){
        if(dict_ids == null){
            dict_ids = new ArrayList<>();
        }
        if(file_ids == null){
            file_ids = new ArrayList<>();
        }
    }
}
