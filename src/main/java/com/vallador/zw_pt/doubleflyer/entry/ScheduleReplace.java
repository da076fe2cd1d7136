/*
 * Models one page of a paged list of replacement requests as parsed from JSON by Gson. count and
 * page_num describe the paging, and data_list holds that page's entries. Each DataListBean entry
 * is Parcelable: writeToParcel emits its fields in a fixed sequence, and the protected Parcel
 * constructor, reached through CREATOR, reads them back in that same sequence.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 替换课表
 */
public class ScheduleReplace {

    /**
     * count : 17
     * page_num : 1
     */

    private int count;
    /**
     * Page index as sent in the JSON; nothing here checks it against count or the size of
     * data_list.
     */
    private int page_num;
    /**
     * Entries of this page; null when the JSON has no data_list key.
     */
    private List<DataListBean> data_list;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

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

    /**
     * One request record. Gson fills fields by exact name, so a missing key leaves an int at 0, a
     * boolean at false and a String at null. status holds the numeric code and status_name its
     * display text, taken as sent.
     */
    public static class DataListBean implements Parcelable {
        /**
         * status : 3
         * reply_time : 2017-11-16 14:22:22
         * agree_time : 2017-11-16 14:22:22
         * agreed : 1
         * verify_abled : false
         * course_date : 2017-11-16
         * timetable_name : 第1节
         * apply_time : 2017-11-16 14:22:08
         * status_name : 通过
         * role_names : 老师,HR
         * delete_abled : false
         */

        private int status;
        private String reply_time;
        /**
         * The from and to teacher ids are ints, while replier_id below is a String, so the two
         * kinds of id cannot be compared directly.
         */
        private int from_teacher_id;
        private String agree_time;
        private int to_teacher_id;
        private String class_name;
        /**
         * Kept as a String although the sample shows a number. Gson stores a numeric JSON value as
         * its text, so 1 becomes "1".
         */
        private String agreed;
        private String agree_content;
        /**
         * verify_abled and delete_abled are read straight from the JSON; this class never derives
         * them from status.
         */
        private boolean verify_abled;
        private String subject_name;
        private int timetable_id;
        private String course_date;
        private String timetable_name;
        private int id;
        private String to_teacher_name;
        private String apply_time;
        private String apply_reason;
        private String status_name;
        private int class_id;
        /**
         * A String, unlike the other ids, so a numeric JSON value arrives as its text; it is null
         * when no reply exists.
         */
        private String replier_id;
        private int subject_id;
        private String from_teacher_name;
        /**
         * role_names stays as one comma-joined string, for example "老师,HR"; nothing here splits
         * it.
         */
        private String role_names;
        private String replier_name;
        private String reply_content;
        private boolean delete_abled;

        public boolean isDelete_abled() {
            return delete_abled;
        }

        public void setDelete_abled(boolean delete_abled) {
            this.delete_abled = delete_abled;
        }


        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getReply_time() {
            return reply_time;
        }

        public void setReply_time(String reply_time) {
            this.reply_time = reply_time;
        }

        public int getFrom_teacher_id() {
            return from_teacher_id;
        }

        public void setFrom_teacher_id(int from_teacher_id) {
            this.from_teacher_id = from_teacher_id;
        }

        public String getAgree_time() {
            return agree_time;
        }

        public void setAgree_time(String agree_time) {
            this.agree_time = agree_time;
        }

        public int getTo_teacher_id() {
            return to_teacher_id;
        }

        public void setTo_teacher_id(int to_teacher_id) {
            this.to_teacher_id = to_teacher_id;
        }

        public String getClass_name() {
            return class_name;
        }

        public void setClass_name(String class_name) {
            this.class_name = class_name;
        }

        public String getAgreed() {
            return agreed;
        }

        public void setAgreed(String agreed) {
            this.agreed = agreed;
        }

        public String getAgree_content() {
            return agree_content;
        }

        public void setAgree_content(String agree_content) {
            this.agree_content = agree_content;
        }

        public boolean isVerify_abled() {
            return verify_abled;
        }

        public void setVerify_abled(boolean verify_abled) {
            this.verify_abled = verify_abled;
        }

        public String getSubject_name() {
            return subject_name;
        }

        public void setSubject_name(String subject_name) {
            this.subject_name = subject_name;
        }

        public int getTimetable_id() {
            return timetable_id;
        }

        public void setTimetable_id(int timetable_id) {
            this.timetable_id = timetable_id;
        }

        public String getCourse_date() {
            return course_date;
        }

        public void setCourse_date(String course_date) {
            this.course_date = course_date;
        }

        public String getTimetable_name() {
            return timetable_name;
        }

        public void setTimetable_name(String timetable_name) {
            this.timetable_name = timetable_name;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTo_teacher_name() {
            return to_teacher_name;
        }

        public void setTo_teacher_name(String to_teacher_name) {
            this.to_teacher_name = to_teacher_name;
        }

        public String getApply_time() {
            return apply_time;
        }

        public void setApply_time(String apply_time) {
            this.apply_time = apply_time;
        }

        public String getApply_reason() {
            return apply_reason;
        }

        public void setApply_reason(String apply_reason) {
            this.apply_reason = apply_reason;
        }

        public String getStatus_name() {
            return status_name;
        }

        public void setStatus_name(String status_name) {
            this.status_name = status_name;
        }

        public int getClass_id() {
            return class_id;
        }

        public void setClass_id(int class_id) {
            this.class_id = class_id;
        }

        public String getReplier_id() {
            return replier_id;
        }

        public void setReplier_id(String replier_id) {
            this.replier_id = replier_id;
        }

        public int getSubject_id() {
            return subject_id;
        }

        public void setSubject_id(int subject_id) {
            this.subject_id = subject_id;
        }

        public String getFrom_teacher_name() {
            return from_teacher_name;
        }

        public void setFrom_teacher_name(String from_teacher_name) {
            this.from_teacher_name = from_teacher_name;
        }

        public String getRole_names() {
            return role_names;
        }

        public void setRole_names(String role_names) {
            this.role_names = role_names;
        }

        public String getReplier_name() {
            return replier_name;
        }

        public void setReplier_name(String replier_name) {
            this.replier_name = replier_name;
        }

        public String getReply_content() {
            return reply_content;
        }

        public void setReply_content(String reply_content) {
            this.reply_content = reply_content;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes 26 values, one per field, in declaration order. The two booleans go out as bytes
         * 1 or 0. Null Strings are allowed and come back as null.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.status);
            dest.writeString(this.reply_time);
            dest.writeInt(this.from_teacher_id);
            dest.writeString(this.agree_time);
            dest.writeInt(this.to_teacher_id);
            dest.writeString(this.class_name);
            dest.writeString(this.agreed);
            dest.writeString(this.agree_content);
            // verify_abled becomes byte 1 or 0 here, and the constructor restores it with != 0.
            dest.writeByte(this.verify_abled ? (byte) 1 : (byte) 0);
            dest.writeString(this.subject_name);
            dest.writeInt(this.timetable_id);
            dest.writeString(this.course_date);
            dest.writeString(this.timetable_name);
            dest.writeInt(this.id);
            dest.writeString(this.to_teacher_name);
            dest.writeString(this.apply_time);
            dest.writeString(this.apply_reason);
            dest.writeString(this.status_name);
            dest.writeInt(this.class_id);
            dest.writeString(this.replier_id);
            dest.writeInt(this.subject_id);
            dest.writeString(this.from_teacher_name);
            dest.writeString(this.role_names);
            dest.writeString(this.replier_name);
            dest.writeString(this.reply_content);
            // delete_abled is last, so the constructor must read it last. Reading it earlier would
            // take a byte from the wrong field.
            dest.writeByte(this.delete_abled ? (byte) 1 : (byte) 0);
        }

        public DataListBean() {
        }

        /**
         * Must read exactly the sequence writeToParcel writes. For example, adding a String after
         * status only in writeToParcel would make reply_time here receive that new value, and
         * every later field would shift by one.
         */
        protected DataListBean(Parcel in) {
            this.status = in.readInt();
            this.reply_time = in.readString();
            this.from_teacher_id = in.readInt();
            this.agree_time = in.readString();
            this.to_teacher_id = in.readInt();
            this.class_name = in.readString();
            this.agreed = in.readString();
            this.agree_content = in.readString();
            this.verify_abled = in.readByte() != 0;
            this.subject_name = in.readString();
            this.timetable_id = in.readInt();
            this.course_date = in.readString();
            this.timetable_name = in.readString();
            this.id = in.readInt();
            this.to_teacher_name = in.readString();
            this.apply_time = in.readString();
            this.apply_reason = in.readString();
            this.status_name = in.readString();
            this.class_id = in.readInt();
            this.replier_id = in.readString();
            this.subject_id = in.readInt();
            this.from_teacher_name = in.readString();
            this.role_names = in.readString();
            this.replier_name = in.readString();
            this.reply_content = in.readString();
            this.delete_abled = in.readByte() != 0;
        }

        /**
         * Android locates this static field by the name CREATOR to rebuild entries from a Parcel;
         * newArray returns an array of the given size with every slot null.
         */
        public static final Parcelable.Creator<DataListBean> CREATOR = new Parcelable.Creator<DataListBean>() {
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
