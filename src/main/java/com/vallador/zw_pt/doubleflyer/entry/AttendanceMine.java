/*
 * Holds a page number and a list of DataListBean entries, each of which nests one SignDataBean.
 * Both nested types implement Android's Parcelable, so an entry can be flattened into a Parcel and
 * rebuilt from it together with its SignDataBean. Writing starts at the entry's writeToParcel,
 * which writes its own fields and then hands the nested bean to writeParcelable. Reading goes
 * through each type's CREATOR, whose createFromParcel calls the protected Parcel constructor. The
 * outer class is not Parcelable and only holds the list.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

public class AttendanceMine {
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
        private String description;
        private String start_time;
        private String end_time;
        private String publisher_icon;
        private SignDataBean sign_data;

        /**
         * This no-argument constructor lets the bean be built empty and filled through setters,
         * separately from the Parcel path.
         */
        public DataListBean() {
        }

        /**
         * Fields are read in exactly the order writeToParcel writes them: id, then five strings,
         * then sign_data. A Parcel holds no field names, so swapping two writeString calls in only
         * one method silently puts, say, description's text into name. Any change to order or
         * count must be made in both methods.
         */
        protected DataListBean(Parcel in) {
            this.id = in.readInt();
            this.name = in.readString();
            this.description = in.readString();
            this.start_time = in.readString();
            this.end_time = in.readString();
            this.publisher_icon = in.readString();
            // The class loader of SignDataBean lets the Parcel find that type's CREATOR. A null
            // sign_data written on the other side comes back as null.
            this.sign_data = in.readParcelable(SignDataBean.class.getClassLoader());
        }

        @Override
        public int describeContents() {
            // Returns 0 because the bean holds no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeString(this.name);
            dest.writeString(this.description);
            dest.writeString(this.start_time);
            dest.writeString(this.end_time);
            dest.writeString(this.publisher_icon);
            // The flags are passed through so the nested bean is written under the same write
            // mode.
            dest.writeParcelable(this.sign_data, flags);
        }

        /**
         * Android looks up this public static field by the exact name CREATOR when unparceling.
         * Renaming or removing it makes reading fail at runtime.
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

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getPublisher_icon() {
            return publisher_icon;
        }

        public void setPublisher_icon(String publisher_icon) {
            this.publisher_icon = publisher_icon;
        }

        /**
         * Returns the nested bean itself. It is null if it was never set or if null was parceled.
         */
        public SignDataBean getSign_data() {
            return sign_data;
        }

        public void setSign_data(SignDataBean sign_data) {
            this.sign_data = sign_data;
        }

        /**
         * Holds the sign state of one entry. The status and apply_status fields are free strings,
         * and no set of allowed values is enforced here.
         */
        public static class SignDataBean implements Parcelable {
            private int sign_id;
            private String status;
            private String apply_status;
            private String sign_time;
            private boolean sign_abnormal;

            public SignDataBean() {
            }

            protected SignDataBean(Parcel in) {
                this.sign_id = in.readInt();
                this.status = in.readString();
                this.apply_status = in.readString();
                this.sign_time = in.readString();
                // A boolean travels as one byte: true is written as 1 and read back as 1 != 0,
                // giving true. Any nonzero byte would read as true.
                this.sign_abnormal = in.readByte() != 0;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.sign_id);
                dest.writeString(this.status);
                dest.writeString(this.apply_status);
                dest.writeString(this.sign_time);
                dest.writeByte(this.sign_abnormal ? (byte) 1 : (byte) 0);
            }

            public static final Creator<SignDataBean> CREATOR = new Creator<SignDataBean>() {
                @Override
                public SignDataBean createFromParcel(Parcel source) {
                    return new SignDataBean(source);
                }

                @Override
                public SignDataBean[] newArray(int size) {
                    return new SignDataBean[size];
                }
            };

            public int getSign_id() {
                return sign_id;
            }

            public void setSign_id(int sign_id) {
                this.sign_id = sign_id;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getApply_status() {
                return apply_status;
            }

            public void setApply_status(String apply_status) {
                this.apply_status = apply_status;
            }

            public String getSign_time() {
                return sign_time;
            }

            public void setSign_time(String sign_time) {
                this.sign_time = sign_time;
            }

            public boolean isSign_abnormal() {
                return sign_abnormal;
            }

            public void setSign_abnormal(boolean sign_abnormal) {
                this.sign_abnormal = sign_abnormal;
            }
        }
    }
}
