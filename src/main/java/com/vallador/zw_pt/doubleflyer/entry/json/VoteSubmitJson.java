/*
 * Holds one list of integer item ids, which stays null until setItem_id_list is called.
 */
package com.vallador.zw_pt.doubleflyer.entry.json;

import java.util.List;

public class VoteSubmitJson {
    private List<Integer> item_id_list;

    public List<Integer> getItem_id_list() {
        return item_id_list;
    }

    public void setItem_id_list(List<Integer> item_id_list) {
        this.item_id_list = item_id_list;
    }
}
