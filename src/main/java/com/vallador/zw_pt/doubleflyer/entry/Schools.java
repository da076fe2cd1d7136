/*
 * Wraps a list of schools, each an id and a name that can be passed both as an Android Parcelable
 * and as a Java Serializable.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class Schools {
    private List<SchoolListBean> school_list;

    public List<SchoolListBean> getSchool_list() {
        return school_list;
    }

    public void setSchool_list(List<SchoolListBean> school_list) {
        this.school_list = school_list;
    }

    public static class SchoolListBean implements Parcelable, java.io.Serializable {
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

        public SchoolListBean() {
        }

        @Override
        public int describeContents() {
            // Returns 0 because only an int and a string are written, with no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order must match the read order in the Parcel constructor, int id first
            // and then the name string; swapping either side would misread the data.
            dest.writeInt(this.id);
            dest.writeString(this.name);
        }

        protected SchoolListBean(Parcel in) {
            this.id = in.readInt();
            this.name = in.readString();
        }

        /**
         * CREATOR is the static field the Parcelable mechanism uses to rebuild instances from a
         * Parcel; newArray only allocates an array of nulls of the given size.
         */
        public static final Creator<SchoolListBean> CREATOR = new Creator<SchoolListBean>() {
            @Override
            public SchoolListBean createFromParcel(Parcel source) {
                return new SchoolListBean(source);
            }

            @Override
            public SchoolListBean[] newArray(int size) {
                return new SchoolListBean[size];
            }
        };
    }
}
