/*
 * Holds one page of item entries, each with identity, brand, spec, model, unit, stock, a chosen
 * count, a result string and images. Entries implement Parcelable, so a list of them can travel in
 * an Intent or Bundle. writeToParcel and the Parcel constructor must handle the same fields in the
 * same order, because a Parcel carries no field names.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ThingsEntryList {
    private int page_num;
    private List<DataListBean> data_list;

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

    public static class DataListBean implements Parcelable {
        private int id;
        private String name;
        private String brand;
        private String spec;
        private String model;
        private String unit;
        private int stock;
        /**
         * buyNum and result sit beside the other fields and are written to the parcel, so they
         * survive a Parcel round trip.
         */
        private int buyNum;
        private String result;
        private List<VoteDetails.VoteDataBean.ImageUrlList> image_url_list;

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

        public int getStock() {
            return stock;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }

        public int getBuyNum() {
            return buyNum;
        }

        public void setBuyNum(int buyNum) {
            this.buyNum = buyNum;
        }

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public List<VoteDetails.VoteDataBean.ImageUrlList> getImage_url_list() {
            return image_url_list;
        }

        public void setImage_url_list(List<VoteDetails.VoteDataBean.ImageUrlList> image_url_list) {
            this.image_url_list = image_url_list;
        }

        /**
         * Leaves the ints at 0 and the references null.
         */
        public DataListBean() {
        }

        @Override
        public int describeContents() {
            // Returning 0 declares that the parcel holds no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The writes go id, name, brand, spec, model, unit, stock, buyNum, result, images. A
            // new field must be added at the same position here and in DataListBean(Parcel), or
            // every later read gets the wrong value.
            dest.writeInt(this.id);
            dest.writeString(this.name);
            dest.writeString(this.brand);
            dest.writeString(this.spec);
            dest.writeString(this.model);
            dest.writeString(this.unit);
            dest.writeInt(this.stock);
            dest.writeInt(this.buyNum);
            dest.writeString(this.result);
            // writeList writes each element with Parcel's generic value writer, so each image
            // entry must be a type Parcel can write.
            dest.writeList(this.image_url_list);
        }

        protected DataListBean(Parcel in) {
            this.id = in.readInt();
            this.name = in.readString();
            this.brand = in.readString();
            this.spec = in.readString();
            this.model = in.readString();
            this.unit = in.readString();
            this.stock = in.readInt();
            this.buyNum = in.readInt();
            this.result = in.readString();
            // Creating a fresh list first means image_url_list is never null after reading; a list
            // written as null comes back empty.
            this.image_url_list = new ArrayList<>();
            // Passing ImageUrlList's class loader lets Parcel rebuild elements of that type.
            in.readList(this.image_url_list, VoteDetails.VoteDataBean.ImageUrlList.class.getClassLoader());
        }

        /**
         * Parcel finds this through reflection, so it must stay public, static and named CREATOR.
         */
        public static final Creator<DataListBean> CREATOR = new Creator<DataListBean>() {
            @Override
            public DataListBean createFromParcel(Parcel source) {
                return new DataListBean(source);
            }

            @Override
            public DataListBean[] newArray(int size) {
                return new DataListBean[size];
            }
        };
    }
}
