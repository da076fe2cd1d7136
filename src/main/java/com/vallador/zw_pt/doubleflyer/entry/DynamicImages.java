/*
 * Holds a list of image entries (id, full image address, thumbnail address) that can be written to
 * an Android Parcel and read back, and can also be Java-serialized. The outer writeToParcel hands
 * the list to writeTypedList, which calls each entry's own writeToParcel. The Parcel constructor
 * rebuilds the list with createTypedArrayList and the entry CREATOR.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import android.os.Parcel;
import android.os.Parcelable;
import java.io.Serializable;
import java.util.List;

public class DynamicImages implements Parcelable, Serializable {
    private List<ImageListBean> image_list;

    /**
     * Lets the object be built empty and filled through setters, apart from the Parcel path.
     */
    public DynamicImages() {
    }

    protected DynamicImages(Parcel in) {
        // A null list written by writeTypedList reads back here as null, not as an empty list.
        this.image_list = in.createTypedArrayList(ImageListBean.CREATOR);
    }

    @Override
    public int describeContents() {
        // 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.image_list);
    }

    /**
     * Android finds this public static field by its name when reading the type from a Parcel;
     * createFromParcel delegates to the Parcel constructor.
     */
    public static final Creator<DynamicImages> CREATOR = new Creator<DynamicImages>() {
        @Override
        public DynamicImages createFromParcel(Parcel source) {
            return new DynamicImages(source);
        }

        @Override
        public DynamicImages[] newArray(int size) {
            return new DynamicImages[size];
        }
    };

    public List<ImageListBean> getImage_list() {
        return image_list;
    }

    public void setImage_list(List<ImageListBean> image_list) {
        this.image_list = image_list;
    }

    public static class ImageListBean implements Parcelable, Serializable {
        private int id;
        private String image_url;
        private String thumbnail_url;

        public ImageListBean() {
        }

        /**
         * Must read in the same order writeToParcel writes: int id, then image_url, then
         * thumbnail_url. Reordering only one side puts each value into the wrong field.
         */
        protected ImageListBean(Parcel in) {
            this.id = in.readInt();
            this.image_url = in.readString();
            this.thumbnail_url = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeString(this.image_url);
            dest.writeString(this.thumbnail_url);
        }

        public static final Creator<ImageListBean> CREATOR = new Creator<ImageListBean>() {
            @Override
            public ImageListBean createFromParcel(Parcel source) {
                return new ImageListBean(source);
            }

            @Override
            public ImageListBean[] newArray(int size) {
                return new ImageListBean[size];
            }
        };

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getImage_url() {
            return image_url;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }

        public String getThumbnail_url() {
            return thumbnail_url;
        }

        public void setThumbnail_url(String thumbnail_url) {
            this.thumbnail_url = thumbnail_url;
        }
    }
}
