/*
 * Wraps a list of repair types. Each type is an id, a name and a checked flag that a chooser can
 * read and change through ChooseInterface.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import com.vallador.zw_pt.doubleflyer.interf.ChooseInterface;

import java.util.List;

public class RepairTypeList {
    private List<TypeListBean> type_list;

    public List<TypeListBean> getType_list() {
        return type_list;
    }

    public void setType_list(List<TypeListBean> type_list) {
        this.type_list = type_list;
    }

    /**
     * Exposes its fields twice: the bean accessors and the ChooseInterface methods read and write
     * the same id, name and checked.
     */
    public static class TypeListBean implements ChooseInterface {
        private int id;
        private String name;
        private boolean checked;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

            @Override
            public int showId() {
                return id;
            }
    
            @Override
            public String showName() {
                return name;
            }
    
            @Override
            public boolean showChecked() {
                return checked;
            }
    
            /**
             * Writes the same flag as setChecked, so a toggle through the interface shows up in
             * isChecked; the flag starts false.
             */
            @Override
            public void setShowChecked(boolean change) {
                checked = change;
            }
    }
}
