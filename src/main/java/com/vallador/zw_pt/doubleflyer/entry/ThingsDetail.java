/*
 * Holds the detail of one item: identity, brand, spec, model and unit, total capacity and stock, a
 * description, the depot and its managers, images, and a list of extra field values. ThingsDetail
 * only wraps a single ItemData. ItemData, DepotManagerListBean and Extra implement Serializable
 * while the wrapper does not, so an ItemData can be serialized on its own. Every field is set and
 * read through plain accessors without checks.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import java.io.Serializable;
import java.util.List;

public class ThingsDetail {
    private ItemData item_data;

    public ItemData getItem_data() {
        return item_data;
    }

    public void setItem_data(ItemData item_data) {
        this.item_data = item_data;
    }

    /**
     * With Java serialization, every object reachable from these fields, list elements included,
     * must itself be serializable; DepotManagerListBean and Extra declare this.
     */
    public static class ItemData implements Serializable {
        private int id;
        private String name;
        private String brand;
        private String spec;
        private String model;
        private String unit;
        /**
         * total_capacity and stock are separate ints, and no rule here keeps stock at or below
         * total_capacity.
         */
        private int total_capacity;
        private int stock;
        private String description;
        /**
         * depot_id and depot_name are stored separately and never cross-checked.
         */
        private int depot_id;
        private String depot_name;
        /**
         * Null when unset; can hold any number of managers.
         */
        private List<DepotManagerListBean> depot_manager_list;
        /**
         * Uses the same VoteDetails.VoteDataBean.ImageUrlList image type as the other item beans
         * in this package.
         */
        private List<VoteDetails.VoteDataBean.ImageUrlList> image_url_list;
        /**
         * Each value is held as a string whatever kind of field it belongs to.
         */
        private List<Extra> extra_data;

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

        public String getBrand() {
            return brand;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public String getSpec() {
            return spec;
        }

        public void setSpec(String spec) {
            this.spec = spec;
        }

        public String getModel() {
            return model;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public int getTotal_capacity() {
            return total_capacity;
        }

        public void setTotal_capacity(int total_capacity) {
            this.total_capacity = total_capacity;
        }

        public int getStock() {
            return stock;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public int getDepot_id() {
            return depot_id;
        }

        public void setDepot_id(int depot_id) {
            this.depot_id = depot_id;
        }

        public String getDepot_name() {
            return depot_name;
        }

        public void setDepot_name(String depot_name) {
            this.depot_name = depot_name;
        }

        public List<DepotManagerListBean> getDepot_manager_list() {
            return depot_manager_list;
        }

        public void setDepot_manager_list(List<DepotManagerListBean> depot_manager_list) {
            this.depot_manager_list = depot_manager_list;
        }

        public List<VoteDetails.VoteDataBean.ImageUrlList> getImage_url_list() {
            return image_url_list;
        }

        public void setImage_url_list(List<VoteDetails.VoteDataBean.ImageUrlList> image_url_list) {
            this.image_url_list = image_url_list;
        }

        public List<Extra> getExtra_data() {
            return extra_data;
        }

        public void setExtra_data(List<Extra> extra_data) {
            this.extra_data = extra_data;
        }
    }

    /**
     * A manager reference with only an id and a name.
     */
    public static class DepotManagerListBean implements Serializable {
        private int id;
        private String name;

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
    }

    /**
     * field_id and field_name are both kept, and nothing checks that they agree.
     */
    public static class Extra implements Serializable {
        private int field_id;
        private String field_name;
        private String value;

        public int getField_id() {
            return field_id;
        }

        public void setField_id(int field_id) {
            this.field_id = field_id;
        }

        public String getField_name() {
            return field_name;
        }

        public void setField_name(String field_name) {
            this.field_name = field_name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
