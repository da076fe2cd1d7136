/*
 * Holds one page of news results: a page number and a list of items. Each item can be written to
 * an Android Parcel and rebuilt from one, and also implements Serializable, so it can go into an
 * Intent or Bundle either way. Parcel writing and reading depend on the same field order.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

public class News {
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

    public static class DataListBean implements Parcelable, Serializable {
        private int id;
        private String title;
        private String create_time;
        private int view_count;
        private String face_image_thumbnail;
        private String mobile_detail_url;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public int getView_count() {
            return view_count;
        }

        public void setView_count(int view_count) {
            this.view_count = view_count;
        }

        public String getFace_image_thumbnail() {
            return face_image_thumbnail;
        }

        public void setFace_image_thumbnail(String face_image_thumbnail) {
            this.face_image_thumbnail = face_image_thumbnail;
        }

        public String getMobile_detail_url() {
            return mobile_detail_url;
        }

        public void setMobile_detail_url(String mobile_detail_url) {
            this.mobile_detail_url = mobile_detail_url;
        }

        /**
         * Kept alongside the Parcel constructor so a bean can still be built empty and filled
         * through setters.
         */
        public DataListBean() {
        }

        /**
         * Returns 0 because no file descriptors are written into the Parcel.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the six fields in a fixed order, with ints and strings interleaved. The Parcel
         * constructor reads them back in exactly this order, so adding or moving a field means
         * changing both together; otherwise values shift into the wrong fields.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeString(this.title);
            dest.writeString(this.create_time);
            dest.writeInt(this.view_count);
            dest.writeString(this.face_image_thumbnail);
            dest.writeString(this.mobile_detail_url);
        }

        /**
         * Reads the fields in the order writeToParcel wrote them. A mismatch gives no error here
         * but puts values into the wrong fields.
         */
        protected DataListBean(Parcel in) {
            this.id = in.readInt();
            this.title = in.readString();
            this.create_time = in.readString();
            this.view_count = in.readInt();
            this.face_image_thumbnail = in.readString();
            this.mobile_detail_url = in.readString();
        }

        /**
         * Android looks up this static field by name to unparcel the bean. newArray only allocates
         * an array of nulls of the requested size.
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
