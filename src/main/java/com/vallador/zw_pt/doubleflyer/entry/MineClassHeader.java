/*
 * A list header entry with a name and an editor flag, both fixed when it is built, plus a settable
 * choose string. It reports one fixed item type to a multi-type list adapter.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MineClassHeader implements MultiItemEntity {
    private String name;
    private boolean editor;
    private String choose;

    public MineClassHeader(String name, boolean editor) {
        this.name = name;
        this.editor = editor;
    }

    public String getName() {
        return name;
    }

    public boolean isEditor() {
        return editor;
    }

    public String getChoose() {
        return choose;
    }

    public void setChoose(String choose) {
        this.choose = choose;
    }

    /**
     * Every header returns the same constant, so a multi-type adapter maps all headers to one view
     * type.
     */
    @Override
    public int getItemType() {
        return 1233;
    }
}
