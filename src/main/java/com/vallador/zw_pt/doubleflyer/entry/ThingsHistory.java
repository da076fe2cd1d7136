/*
 * Holds one page of item application history: a list of records plus a map from string keys to
 * item descriptions. Each record implements MultiItemEntity and reports its transient type as its
 * view type, so the record list can feed a multi-type adapter once each record's type is set.
 * Records also carry in-memory state, a result string, a styled name and a checked flag, kept
 * apart from the stored record data.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import android.text.SpannableString;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;
import java.util.Map;

public class ThingsHistory {
    private int page_num;
    private List<DataListBean> data_list;
    /**
     * Nothing here links a key to a record, and looking up a missing key returns null.
     */
    private Map<String, ItemListBean> item_dict;

    public int getPage_num() {
        return page_num;
    }

    public void setPage_num(int page_num) {
        this.page_num = page_num;
    }

    public List<DataListBean> getData_list() {
        return data_list;
    }

    public void setData_list(List<DataListBean> data_list) {
        this.data_list = data_list;
    }

    public Map<String, ItemListBean> getItem_dict() {
        return item_dict;
    }

    public void setItem_dict(Map<String, ItemListBean> item_dict) {
        this.item_dict = item_dict;
    }

    public static class DataListBean implements MultiItemEntity {
        private int id;
        /**
         * Kept apart from id; both are plain ints and nothing here relates them.
         */
        private int item_id;
        /**
         * Bare int status with no named codes here; 0 when unset.
         */
        private int status;
        private String name;
        private int number;
        private String apply_unit;
        private String apply_reason;
        private String apply_time;
        private String applicant_name;
        private String applicant_icon_url;
        private String reply_time;
        private String procedure_name;
        /**
         * Read through isAudit_abled; false unless set.
         */
        private boolean audit_abled;
        /**
         * Java serialization, and mappers that honour transient, skip these four fields, so on a
         * record built that way they start as null, null, false and 0.
         */
        private transient String result;
        /**
         * A SpannableString keeps styling spans over the name text; null until setSearchName is
         * called.
         */
        private transient SpannableString searchName;
        private transient boolean checked;
        /**
         * 0 until setType is called, so all records that were never set report the same view type.
         */
        private transient int type;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getItem_id() {
            return item_id;
        }

        public void setItem_id(int item_id) {
            this.item_id = item_id;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public String getApply_unit() {
            return apply_unit;
        }

        public void setApply_unit(String apply_unit) {
            this.apply_unit = apply_unit;
        }

        public String getApply_reason() {
            return apply_reason;
        }

        public void setApply_reason(String apply_reason) {
            this.apply_reason = apply_reason;
        }

        public String getApply_time() {
            return apply_time;
        }

        public void setApply_time(String apply_time) {
            this.apply_time = apply_time;
        }

        public String getApplicant_name() {
            return applicant_name;
        }

        public void setApplicant_name(String applicant_name) {
            this.applicant_name = applicant_name;
        }

        public String getApplicant_icon_url() {
            return applicant_icon_url;
        }

        public void setApplicant_icon_url(String applicant_icon_url) {
            this.applicant_icon_url = applicant_icon_url;
        }

        public String getReply_time() {
            return reply_time;
        }

        public void setReply_time(String reply_time) {
            this.reply_time = reply_time;
        }

        public String getProcedure_name() {
            return procedure_name;
        }

        public void setProcedure_name(String procedure_name) {
            this.procedure_name = procedure_name;
        }

        public boolean isAudit_abled() {
            return audit_abled;
        }

        public void setAudit_abled(boolean audit_abled) {
            this.audit_abled = audit_abled;
        }

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public SpannableString getSearchName() {
            return searchName;
        }

        public void setSearchName(SpannableString searchName) {
            this.searchName = searchName;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

            /**
             * Returns the type field unchanged, so setType must run before an adapter reads the
             * view type of this record.
             */
            @Override
            public int getItemType() {
                return type;
            }
    }

    /**
     * Item description with name, unit, brand, spec and model strings, each null until set.
     */
    public static class ItemListBean {
        private String name;
        private String unit;
        private String brand;
        private String spec;
        private String model;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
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
    }
}
