/*
 * SMS delivery status of score notices, as a list with one entry per student. Each DataListBean
 * holds the student's id, name, class and status, plus one ParentInfoListBean per parent phone.
 * Every level implements both Serializable and Parcelable. Each writeToParcel writes its fields in
 * a fixed order, and a protected constructor, reached through the class's CREATOR, reads them back
 * in that same order. Nested lists use writeTypedList paired with createTypedArrayList and the
 * element type's CREATOR. The only constructors shown read from a Parcel.
 */
package com.vallador.zw_pt.doubleflyer.entry.scores;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

public class ScoresStatusSms implements Serializable, Parcelable {

    /**
     * Parcelable needs this static CREATOR to rebuild instances; createFromParcel goes through the
     * protected constructor, and newArray only allocates an empty array.
     */
    public static final Creator<ScoresStatusSms> CREATOR = new Creator<ScoresStatusSms>() {
        @Override
        public ScoresStatusSms createFromParcel(Parcel in) {
            return new ScoresStatusSms(in);
        }

        @Override
        public ScoresStatusSms[] newArray(int size) {
            return new ScoresStatusSms[size];
        }
    };
    /**
     * data_list : []
     */

    private List<DataListBean> data_list;


    /**
     * Reads the single list written by writeToParcel. A list written as null comes back as null,
     * not as an empty list.
     */
    protected ScoresStatusSms(Parcel in) {
        data_list = in.createTypedArrayList(DataListBean.CREATOR);
    }

    public List<DataListBean> getData_list() {
        return data_list;
    }

    public void setData_list(List<DataListBean> data_list) {
        this.data_list = data_list;
    }

    /**
     * 0 here means no file descriptors are in the parcel; the same holds for both nested classes.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(data_list);
    }

    public static class DataListBean implements Serializable, Parcelable {
        /**
         * stu_name :
         * sms_status :
         * stu_id : 122
         * class_name :
         * class_id : 1
         * parent_info_list : [{"phone":"","sms_status":"","relationship":"妈妈"}]
         */

        public static final Creator<DataListBean> CREATOR = new Creator<DataListBean>() {
            @Override
            public DataListBean createFromParcel(Parcel in) {
                return new DataListBean(in);
            }

            @Override
            public DataListBean[] newArray(int size) {
                return new DataListBean[size];
            }
        };
        private String stu_name;
        private String sms_status;
        private int stu_id;
        private String class_name;
        private int class_id;
        private List<ParentInfoListBean> parent_info_list;


        /**
         * Reads in exactly the order of writeToParcel below: name, status, id, class name, class
         * id, parents. Changing either side alone shifts every later read.
         */
        protected DataListBean(Parcel in) {
            stu_name = in.readString();
            sms_status = in.readString();
            stu_id = in.readInt();
            class_name = in.readString();
            class_id = in.readInt();
            parent_info_list = in.createTypedArrayList(ParentInfoListBean.CREATOR);
        }

        public String getStu_name() {
            return stu_name;
        }

        public void setStu_name(String stu_name) {
            this.stu_name = stu_name;
        }

        public String getSms_status() {
            return sms_status;
        }

        public void setSms_status(String sms_status) {
            this.sms_status = sms_status;
        }

        public int getStu_id() {
            return stu_id;
        }

        public void setStu_id(int stu_id) {
            this.stu_id = stu_id;
        }

        public String getClass_name() {
            return class_name;
        }

        public void setClass_name(String class_name) {
            this.class_name = class_name;
        }

        public int getClass_id() {
            return class_id;
        }

        public void setClass_id(int class_id) {
            this.class_id = class_id;
        }

        public List<ParentInfoListBean> getParent_info_list() {
            return parent_info_list;
        }

        public void setParent_info_list(List<ParentInfoListBean> parent_info_list) {
            this.parent_info_list = parent_info_list;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Any field added here must be read at the same position in the Parcel constructor
            // above.
            dest.writeString(stu_name);
            dest.writeString(sms_status);
            dest.writeInt(stu_id);
            dest.writeString(class_name);
            dest.writeInt(class_id);
            dest.writeTypedList(parent_info_list);
        }

        /**
         * One parent contact of a student: phone, that phone's SMS status and the relationship
         * label.
         */
        public static class ParentInfoListBean implements Serializable, Parcelable {
            public static final Creator<ParentInfoListBean> CREATOR = new Creator<ParentInfoListBean>() {
                @Override
                public ParentInfoListBean createFromParcel(Parcel in) {
                    return new ParentInfoListBean(in);
                }

                @Override
                public ParentInfoListBean[] newArray(int size) {
                    return new ParentInfoListBean[size];
                }
            };
            /**
             * phone :
             * sms_status :
             * relationship : 妈妈
             */

            private String phone;
            private String sms_status;
            private String relationship;

            /**
             * Order must match writeToParcel: phone, sms_status, relationship.
             */
            protected ParentInfoListBean(Parcel in) {
                phone = in.readString();
                sms_status = in.readString();
                relationship = in.readString();
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getSms_status() {
                return sms_status;
            }

            public void setSms_status(String sms_status) {
                this.sms_status = sms_status;
            }

            public String getRelationship() {
                return relationship;
            }

            public void setRelationship(String relationship) {
                this.relationship = relationship;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Same three strings, in the order the Parcel constructor reads them.
                dest.writeString(phone);
                dest.writeString(sms_status);
                dest.writeString(relationship);
            }
        }
    }
}
