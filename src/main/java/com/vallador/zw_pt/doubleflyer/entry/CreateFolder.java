/*
 * Holds the dict_id integer, with a getter and setter.
 */
package com.vallador.zw_pt.doubleflyer.entry;

public class CreateFolder {

    private int dict_id;

    public int getDict_id() {
        return dict_id;
    }

    public void setDict_id(int dict_id) {
        this.dict_id = dict_id;
    }
}
