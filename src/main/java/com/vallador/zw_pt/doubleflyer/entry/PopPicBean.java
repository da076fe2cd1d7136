/*
 * Pairs an int resId with a name, both fixed in the constructor because no setters exist.
 */
package com.vallador.zw_pt.doubleflyer.entry;

public class PopPicBean {
    private int resId;
    private String name;

    public PopPicBean(int resId, String name) {
        this.resId = resId;
        this.name = name;
    }

    public int getResId() {
        return resId;
    }

    public String getName() {
        return name;
    }
}
