/*
 * Carries one page of list entries plus a page number. Each entry holds text fields, an online
 * flag, audio and video references, image and thumbnail string lists and several integers. Entries
 * implement the multi-item contract, answering getItemType from their type field. They are also
 * Parcelable: writeToParcel writes every field in a fixed order, and the Parcel constructor that
 * CREATOR calls reads them back in the same order. The outer wrapper is not Parcelable, so only
 * single entries or lists of them can cross a Parcel.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import android.os.Parcel;
import android.os.Parcelable;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.List;

public class HomeworkReadOver {
    /**
     * Kept as given, so null stays null. The list is handed out without copying, so callers share
     * it with this object.
     */
    private List<DataListBean> data_list;
    private int page_num;

    public List<DataListBean> getData_list() {
        return data_list;
    }

    public void setData_list(List<DataListBean> data_list) {
        this.data_list = data_list;
    }

    public int getPage_num() {
        return page_num;
    }

    public void setPage_num(int page_num) {
        this.page_num = page_num;
    }

    /**
     * Each entry serves both as an adapter row and as a Parcel payload. A new field must be added
     * to writeToParcel and to the Parcel constructor at the same position, or every later value is
     * read into the wrong field.
     */
    public static class DataListBean implements MultiItemEntity, Parcelable {
        private int id;
        private String subject;
        private String class_name;
        private String content;
        private String homework_date;
        private String pub_time;
        private String deadline;
        private String completion;
        private String expected_completion_time;
        private boolean is_online;
        private String audio;
        private int audio_seconds;
        private String video;
        private String video_face_image_url;
        private List<String> images;
        private List<String> thumbnails;
        private int progress;
        private int media_status;
        /**
         * Also the row kind returned by getItemType, so setType changes which layout a multi-item
         * adapter picks for this entry.
         */
        private int type;

        @Override
        public int getItemType() {
            return type;
        }

        /**
         * Leaves every field at its default of zero, false or null, for code that fills the entry
         * through setters.
         */
        public DataListBean() {
        }

        /**
         * Reads fields in exactly the order writeToParcel writes them. For example, the online
         * byte comes after expected_completion_time and before audio; a mismatch here shifts every
         * value that follows.
         */
        protected DataListBean(Parcel in) {
            this.id = in.readInt();
            this.subject = in.readString();
            this.class_name = in.readString();
            this.content = in.readString();
            this.homework_date = in.readString();
            this.pub_time = in.readString();
            this.deadline = in.readString();
            this.completion = in.readString();
            this.expected_completion_time = in.readString();
            // Any nonzero byte counts as true, matching the 1 or 0 that writeToParcel stores.
            this.is_online = in.readByte() != 0;
            this.audio = in.readString();
            this.audio_seconds = in.readInt();
            this.video = in.readString();
            this.video_face_image_url = in.readString();
            // A list written as null comes back as null rather than empty, so readers of images
            // and thumbnails still need a null check.
            this.images = in.createStringArrayList();
            this.thumbnails = in.createStringArrayList();
            this.progress = in.readInt();
            this.media_status = in.readInt();
            this.type = in.readInt();
        }

        /**
         * Zero tells the framework the entry carries no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeString(this.subject);
            dest.writeString(this.class_name);
            dest.writeString(this.content);
            dest.writeString(this.homework_date);
            dest.writeString(this.pub_time);
            dest.writeString(this.deadline);
            dest.writeString(this.completion);
            dest.writeString(this.expected_completion_time);
            // Booleans travel as one byte, 1 for true and 0 for false, because the reader decodes
            // them with readByte.
            dest.writeByte(this.is_online ? (byte) 1 : (byte) 0);
            dest.writeString(this.audio);
            dest.writeInt(this.audio_seconds);
            dest.writeString(this.video);
            dest.writeString(this.video_face_image_url);
            // Both string lists are written with their length first, so an empty list and a null
            // list stay distinct after the round trip.
            dest.writeStringList(this.images);
            dest.writeStringList(this.thumbnails);
            dest.writeInt(this.progress);
            dest.writeInt(this.media_status);
            dest.writeInt(this.type);
        }

        /**
         * The framework finds this field by name through reflection when unmarshalling, so it must
         * stay public, static, final and named CREATOR.
         */
        public static final Creator<DataListBean> CREATOR = new Creator<DataListBean>() {
            @Override
            public DataListBean createFromParcel(Parcel source) {
                return new DataListBean(source);
            }

            // Returns an array of nulls of the requested size for the framework to fill.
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

        public String getSubject() {
            return subject;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }

        public String getClass_name() {
            return class_name;
        }

        public void setClass_name(String class_name) {
            this.class_name = class_name;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getHomework_date() {
            return homework_date;
        }

        public void setHomework_date(String homework_date) {
            this.homework_date = homework_date;
        }

        public String getPub_time() {
            return pub_time;
        }

        public void setPub_time(String pub_time) {
            this.pub_time = pub_time;
        }

        public String getDeadline() {
            return deadline;
        }

        public void setDeadline(String deadline) {
            this.deadline = deadline;
        }

        public String getCompletion() {
            return completion;
        }

        public void setCompletion(String completion) {
            this.completion = completion;
        }

        public String getExpected_completion_time() {
            return expected_completion_time;
        }

        public void setExpected_completion_time(String expected_completion_time) {
            this.expected_completion_time = expected_completion_time;
        }

        public boolean isIs_online() {
            return is_online;
        }

        public void setIs_online(boolean is_online) {
            this.is_online = is_online;
        }

        public String getAudio() {
            return audio;
        }

        public void setAudio(String audio) {
            this.audio = audio;
        }

        public int getAudio_seconds() {
            return audio_seconds;
        }

        public void setAudio_seconds(int audio_seconds) {
            this.audio_seconds = audio_seconds;
        }

        public String getVideo() {
            return video;
        }

        public void setVideo(String video) {
            this.video = video;
        }

        public String getVideo_face_image_url() {
            return video_face_image_url;
        }

        public void setVideo_face_image_url(String video_face_image_url) {
            this.video_face_image_url = video_face_image_url;
        }

        public List<String> getImages() {
            return images;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }

        public List<String> getThumbnails() {
            return thumbnails;
        }

        public void setThumbnails(List<String> thumbnails) {
            this.thumbnails = thumbnails;
        }

        public int getProgress() {
            return progress;
        }

        public void setProgress(int progress) {
            this.progress = progress;
        }

        public int getMedia_status() {
            return media_status;
        }

        public void setMedia_status(int media_status) {
            this.media_status = media_status;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
