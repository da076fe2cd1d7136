/*
 * Models one page of a notice list: a total count, the page number, and the notices on that page,
 * each a DataListBean. DataListBean carries a notice's texts, time strings, type codes, flags, and
 * lists of names and file references. It implements Parcelable so a single notice can be passed
 * between Android components. Its writeToParcel and its Parcel constructor form a pair that must
 * stay in step: they handle the same fields in the same order with the same encodings. A reader
 * that falls out of step reads later fields from the wrong bytes.
 */
package com.vallador.zw_pt.doubleflyer.entry.notice;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Holds the list page as delivered. count and page_num are plain ints that stay 0 when no value is
 * set.
 */
public class NoticeList {

    /**
     * Count of notices as delivered. It is stored apart from data_list and is not derived from
     * that list's size.
     */
    private int count;
    private int page_num;
    /**
     * Notices on this page. It stays null when no list is given, so check it before iterating.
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
     * A single notice. Fields map to JSON keys by name, except confirmed, whose key comes from the
     * annotation. The same fields travel through a Parcel via writeToParcel and the Parcel
     * constructor.
     */
    public static class DataListBean implements Parcelable{

        /**
         * Gson reads and writes this field under the key is_confirmed, so the Java name confirmed
         * differs from the JSON key.
         */
        @SerializedName("is_confirmed")
        private boolean confirmed;
        private String completion;
        private String publish_time;
        private String sms_alarm_time;
        private String title;
        /**
         * Kept as a String here, while NoticeJson holds a field of the same name as an int.
         */
        private String audio_seconds;
        private String content;
        private int teacher_notice_type;
        private int parent_notice_type;
        private int id;
        private String signature;
        private String publisher_name;
        private boolean need_head_teacher_help;
        private String audio;
        //接受老师名字列表
        private List<String> teacher_receiver_name_list;
        //接受家长名字列表
        private List<String> parent_receiver_name_list;
        private List<String> attach_name;
        private List<String> thumbnails;
        private List<String> attachment;
        private List<String> images;
        private boolean need_parent_proposal;
        private boolean is_class_teacher_help;
        private boolean is_teacher_sms;
        private boolean is_parent_sms;

        public List<String> getParent_receiver_name_list() {
            return parent_receiver_name_list;
        }

        public void setParent_receiver_name_list(List<String> parent_receiver_name_list) {
            this.parent_receiver_name_list = parent_receiver_name_list;
        }

        public List<String> getTeacher_receiver_name_list() {
            return teacher_receiver_name_list;
        }

        public void setTeacher_receiver_name_list(List<String> teacher_receiver_name_list) {
            this.teacher_receiver_name_list = teacher_receiver_name_list;
        }

        public boolean isIs_class_teacher_help() {
            return is_class_teacher_help;
        }

        public void setIs_class_teacher_help(boolean is_class_teacher_help) {
            this.is_class_teacher_help = is_class_teacher_help;
        }

        public boolean isIs_teacher_sms() {
            return is_teacher_sms;
        }

        public void setIs_teacher_sms(boolean is_teacher_sms) {
            this.is_teacher_sms = is_teacher_sms;
        }

        public boolean isIs_parent_sms() {
            return is_parent_sms;
        }

        public void setIs_parent_sms(boolean is_parent_sms) {
            this.is_parent_sms = is_parent_sms;
        }

        public String getSignature() {
            return signature;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        public boolean isNeed_head_teacher_help() {
            return need_head_teacher_help;
        }

        public void setNeed_head_teacher_help(boolean need_head_teacher_help) {
            this.need_head_teacher_help = need_head_teacher_help;
        }

        public String getPublisher_name() {
            return publisher_name;
        }

        public void setPublisher_name(String publisher_name) {
            this.publisher_name = publisher_name;
        }

        public boolean isConfirmed() {
            return confirmed;
        }

        public int getTeacher_notice_type() {
            return teacher_notice_type;
        }

        public void setTeacher_notice_type(int teacher_notice_type) {
            this.teacher_notice_type = teacher_notice_type;
        }

        public int getParent_notice_type() {
            return parent_notice_type;
        }

        public void setParent_notice_type(int parent_notice_type) {
            this.parent_notice_type = parent_notice_type;
        }

        public void setConfirmed(boolean confirmed) {
            this.confirmed = confirmed;
        }

        public String getCompletion() {
            return completion;
        }

        public void setCompletion(String completion) {
            this.completion = completion;
        }

        public String getPublish_time() {
            return publish_time;
        }

        public void setPublish_time(String publish_time) {
            this.publish_time = publish_time;
        }

        public String getSms_alarm_time() {
            return sms_alarm_time;
        }

        public void setSms_alarm_time(String sms_alarm_time) {
            this.sms_alarm_time = sms_alarm_time;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getAudio_seconds() {
            return audio_seconds;
        }

        public void setAudio_seconds(String audio_seconds) {
            this.audio_seconds = audio_seconds;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getAudio() {
            return audio;
        }

        public void setAudio(String audio) {
            this.audio = audio;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public List<String> getAttach_name() {
            return attach_name;
        }

        public void setAttach_name(List<String> attach_name) {
            this.attach_name = attach_name;
        }

        public List<String> getThumbnails() {
            return thumbnails;
        }

        public void setThumbnails(List<String> thumbnails) {
            this.thumbnails = thumbnails;
        }

        public List<String> getAttachment() {
            return attachment;
        }

        public void setAttachment(List<String> attachment) {
            this.attachment = attachment;
        }

        public List<String> getImages() {
            return images;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }

        public boolean isNeed_parent_proposal() {
            return need_parent_proposal;
        }

        public void setNeed_parent_proposal(boolean need_parent_proposal) {
            this.need_parent_proposal = need_parent_proposal;
        }

        /**
         * Returns 0 because no field is a file descriptor; Android uses this bitmask only to flag
         * such special contents.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The order of writes is the wire format: eight strings, then id, then confirmed,
         * publisher_name and so on. The Parcel constructor must read the same types in exactly
         * this order. Inserting a field in only one of the two methods shifts every later read.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.completion);
            dest.writeString(this.publish_time);
            dest.writeString(this.sms_alarm_time);
            dest.writeString(this.title);
            dest.writeString(this.audio_seconds);
            dest.writeString(this.content);
            dest.writeString(this.audio);
            dest.writeString(this.signature);
            dest.writeInt(this.id);
            // Booleans are written as one byte, 1 for true and 0 for false. The reader turns any
            // nonzero byte back into true.
            dest.writeByte(this.confirmed ? (byte) 1 : (byte) 0);
            dest.writeString(this.publisher_name);
            dest.writeByte(this.need_head_teacher_help?(byte) 1 : (byte) 0);
            dest.writeInt(this.teacher_notice_type);
            dest.writeInt(this.parent_notice_type);
            // writeStringList writes a length and then each string, and writes a null list as
            // length -1. On the reading side, createStringArrayList returns null for that marker
            // and otherwise a new ArrayList.
            dest.writeStringList(this.attach_name);
            dest.writeStringList(this.thumbnails);
            dest.writeStringList(this.attachment);
            dest.writeStringList(this.parent_receiver_name_list);
            dest.writeStringList(this.teacher_receiver_name_list);
            dest.writeStringList(this.images);
            // The four option flags are written last, so they must also be read last and in the
            // same sequence: is_parent_sms, is_teacher_sms, is_class_teacher_help,
            // need_parent_proposal.
            dest.writeByte(this.is_parent_sms ? (byte) 1 : (byte) 0);
            dest.writeByte(this.is_teacher_sms ? (byte) 1 : (byte) 0);
            dest.writeByte(this.is_class_teacher_help ? (byte) 1 : (byte) 0);
            dest.writeByte(this.need_parent_proposal ? (byte) 1 : (byte) 0);
        }

        /**
         * A public no-arg constructor lets Gson and other callers build an empty bean and then set
         * its fields one by one.
         */
        public DataListBean() {
        }

        /**
         * Rebuilds a notice from a Parcel written by writeToParcel, reading each field in the
         * order it was written. For example, the ninth read is readInt for id, which matches the
         * ninth write.
         */
        protected DataListBean(Parcel in) {
            this.completion = in.readString();
            this.publish_time = in.readString();
            this.sms_alarm_time = in.readString();
            this.title = in.readString();
            this.audio_seconds = in.readString();
            this.content = in.readString();
            this.audio = in.readString();
            this.signature = in.readString();
            this.id = in.readInt();
            this.confirmed = in.readByte() != 0;
            this.publisher_name = in.readString();
            this.need_head_teacher_help = in.readByte() != 0;
            this.teacher_notice_type = in.readInt();
            this.parent_notice_type = in.readInt();
            this.attach_name = in.createStringArrayList();
            this.thumbnails = in.createStringArrayList();
            this.attachment = in.createStringArrayList();
            this.parent_receiver_name_list = in.createStringArrayList();
            this.teacher_receiver_name_list = in.createStringArrayList();
            this.images = in.createStringArrayList();
            this.is_parent_sms = in.readByte() != 0;
            this.is_teacher_sms = in.readByte() != 0;
            this.is_class_teacher_help = in.readByte() != 0;
            this.need_parent_proposal = in.readByte() != 0;
        }

        /**
         * Parcelable requires this public static CREATOR. Android calls createFromParcel to
         * rebuild a DataListBean and newArray when it needs a typed array of them.
         */
        public static final Creator<DataListBean> CREATOR = new Creator<DataListBean>() {
            @Override
            public DataListBean createFromParcel(Parcel source) {
                return new DataListBean(source);
            }

            @Override
            public DataListBean[] newArray(int size) {
                // Returns an array of nulls of the requested size for the caller to fill.
                return new DataListBean[size];
            }
        };
    }
}
