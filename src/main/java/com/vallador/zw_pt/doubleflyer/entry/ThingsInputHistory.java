/*
 * Pairs a StoreData record (creator name, creator icon URL, created time, a number and a remark)
 * with an ItemData value whose type is declared in ThingsDetail. Both parts are plain mutable
 * holders with getters and setters and no checks, so any String or object field stays null until
 * it is set.
 */
package com.vallador.zw_pt.doubleflyer.entry;

public class ThingsInputHistory {
    /**
     * Set independently of item_data, and neither setter needs the other to have been called
     * first, so readers should expect either one to be null.
     */
    private StoreData storeData;
    private ThingsDetail.ItemData item_data;

    public StoreData getStoreData() {
        return storeData;
    }

    public void setStoreData(StoreData storeData) {
        this.storeData = storeData;
    }

    public ThingsDetail.ItemData getItem_data() {
        return item_data;
    }

    public void setItem_data(ThingsDetail.ItemData item_data) {
        this.item_data = item_data;
    }

    public static class StoreData {
        private String creator_name;
        private String creator_icon_url;
        private String created_time;
        /**
         * A primitive int, so an unset number reads as 0 rather than null, unlike the String
         * fields beside it.
         */
        private int number;
        private String remark;

        public String getCreator_name() {
            return creator_name;
        }

        public void setCreator_name(String creator_name) {
            this.creator_name = creator_name;
        }

        public String getCreator_icon_url() {
            return creator_icon_url;
        }

        public void setCreator_icon_url(String creator_icon_url) {
            this.creator_icon_url = creator_icon_url;
        }

        public String getCreated_time() {
            return created_time;
        }

        public void setCreated_time(String created_time) {
            this.created_time = created_time;
        }

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
