/*
 * Holds a list of item id and stock pairs. Nothing here checks the ids for duplicates or the stock
 * values for sign.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import java.util.List;

public class ThingClaimErrorBean {
    private List<ItemListBean> item_list;

    public List<ItemListBean> getItem_list() {
        return item_list;
    }

    public void setItem_list(List<ItemListBean> item_list) {
        this.item_list = item_list;
    }

    /**
     * Pairs one item_id with a stock count; both are 0 when not set.
     */
    public static class ItemListBean {
        private int item_id;
        private int stock;

        public int getItem_id() {
            return item_id;
        }

        public void setItem_id(int item_id) {
            this.item_id = item_id;
        }

        public int getStock() {
            return stock;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }
    }
}
