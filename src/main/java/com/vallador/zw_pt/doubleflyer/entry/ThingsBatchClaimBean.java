/*
 * Builds a batch request from an applying unit type, name and id, a reason, and a list of item id
 * and quantity pairs. Its methods are only setters and a constructor, with no getters, so the
 * values cannot be read back through this class.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import java.util.List;

public class ThingsBatchClaimBean {
    private String apply_unit_type;
    private String apply_unit;
    private String apply_unit_id;
    private String apply_reason;
    /**
     * Null until setItem_list is called; the list reference is stored as passed.
     */
    private List<ItemListBean> item_list;

    public void setApply_unit_type(String apply_unit_type) {
        this.apply_unit_type = apply_unit_type;
    }

    public void setApply_unit(String apply_unit) {
        this.apply_unit = apply_unit;
    }

    public void setApply_unit_id(String apply_unit_id) {
        this.apply_unit_id = apply_unit_id;
    }

    public void setApply_reason(String apply_reason) {
        this.apply_reason = apply_reason;
    }

    public void setItem_list(List<ItemListBean> item_list) {
        this.item_list = item_list;
    }

    public static class ItemListBean {
        private int item_id;
        private int number;

        /**
         * Sets both values at once. Neither is checked, so zero or negative quantities are kept.
         */
        public ItemListBean(int item_id, int number) {
            this.item_id = item_id;
            this.number = number;
        }

        public void setItem_id(int item_id) {
            this.item_id = item_id;
        }

        public void setNumber(int number) {
            this.number = number;
        }
    }
}
