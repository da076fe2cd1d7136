/*
 * Holds a count, a list of Dynamic entries and a map from Integer keys to DynamicImages. count is
 * stored as given and is not tied to data_list's size, so the two can differ.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import com.vallador.zw_pt.doubleflyer.entry.dynamic.Dynamic;

import java.util.List;
import java.util.Map;

public class DynamicAuditList {

    private int count;

    /**
     * Side table keyed by Integer, kept separate from data_list; nothing here checks that the keys
     * match entries in the list.
     */
    private Map<Integer, DynamicImages> message_image_dict;

    private List<Dynamic> data_list;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<Dynamic> getData_list() {
        return data_list;
    }

    public void setData_list(List<Dynamic> data_list) {
        this.data_list = data_list;
    }

    public Map<Integer, DynamicImages> getMessage_image_dict() {
        return message_image_dict;
    }

    public void setMessage_image_dict(Map<Integer, DynamicImages> message_image_dict) {
        this.message_image_dict = message_image_dict;
    }

}
