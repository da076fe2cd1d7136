/*
 * Holds a list of RecordsBean entries. Each record has an id, text content, a voice string with an
 * int voice_seconds, a publish time, subject and teacher names, a teacher thumbnail and a list of
 * PicturesBean images. The outer class is a plain holder, while RecordsBean and PicturesBean are
 * Parcelable. A record writes its pictures as a typed list, which is rebuilt through
 * PicturesBean.CREATOR. Each writer and reader pair must keep the same field order.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class WorkHeadTeacher {
    /**
     * The outer class is not Parcelable, so only the RecordsBean items, not this wrapper, can go
     * through a Parcel directly.
     */
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public static class RecordsBean implements Parcelable {
        private int id;
        private String content;
        private String voice;
        /**
         * A primitive int, so an unset length reads as 0.
         */
        private int voice_seconds;
        private String pub_time;
        private String subject_name;
        private String teacher_name;
        private String teacher_thumbnail;
        private List<PicturesBean> pictures;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getVoice() {
            return voice;
        }

        public void setVoice(String voice) {
            this.voice = voice;
        }

        public int getVoice_seconds() {
            return voice_seconds;
        }

        public void setVoice_seconds(int voice_seconds) {
            this.voice_seconds = voice_seconds;
        }

        public String getPub_time() {
            return pub_time;
        }

        public void setPub_time(String pub_time) {
            this.pub_time = pub_time;
        }

        public String getSubject_name() {
            return subject_name;
        }

        public void setSubject_name(String subject_name) {
            this.subject_name = subject_name;
        }

        public String getTeacher_name() {
            return teacher_name;
        }

        public void setTeacher_name(String teacher_name) {
            this.teacher_name = teacher_name;
        }

        public String getTeacher_thumbnail() {
            return teacher_thumbnail;
        }

        public void setTeacher_thumbnail(String teacher_thumbnail) {
            this.teacher_thumbnail = teacher_thumbnail;
        }

        public List<PicturesBean> getPictures() {
            return pictures;
        }

        public void setPictures(List<PicturesBean> pictures) {
            this.pictures = pictures;
        }

        /**
         * No-argument constructor for building a record field by field; the protected Parcel
         * constructor below is called here only by CREATOR.
         */
        public RecordsBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Write order is id, content, voice, voice_seconds, pub_time, subject_name,
            // teacher_name, teacher_thumbnail, then pictures. The Parcel constructor must read in
            // exactly this order, because a Parcel holds no field names, only a sequence of
            // values.
            dest.writeInt(this.id);
            dest.writeString(this.content);
            dest.writeString(this.voice);
            dest.writeInt(this.voice_seconds);
            dest.writeString(this.pub_time);
            dest.writeString(this.subject_name);
            dest.writeString(this.teacher_name);
            dest.writeString(this.teacher_thumbnail);
            // writeTypedList writes a length and then each PicturesBean through its own
            // writeToParcel; a null list is written as -1.
            dest.writeTypedList(this.pictures);
        }

        protected RecordsBean(Parcel in) {
            this.id = in.readInt();
            this.content = in.readString();
            this.voice = in.readString();
            this.voice_seconds = in.readInt();
            this.pub_time = in.readString();
            this.subject_name = in.readString();
            this.teacher_name = in.readString();
            this.teacher_thumbnail = in.readString();
            // Rebuilds the list with PicturesBean.CREATOR; a -1 length gives null, so a null
            // pictures list is still null after the round trip.
            this.pictures = in.createTypedArrayList(PicturesBean.CREATOR);
        }

        public static final Creator<RecordsBean> CREATOR = new Creator<RecordsBean>() {
            @Override
            public RecordsBean createFromParcel(Parcel source) {
                return new RecordsBean(source);
            }

            @Override
            public RecordsBean[] newArray(int size) {
                return new RecordsBean[size];
            }
        };

        /**
         * Holds a thumb string and a url string, parceled as two strings in that order.
         */
        public static class PicturesBean implements Parcelable {
            private String thumb;
            private String url;

            public String getThumb() {
                return thumb;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public PicturesBean() {
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // thumb goes first and url second, and the Parcel constructor reads them back in
                // the same sequence.
                dest.writeString(this.thumb);
                dest.writeString(this.url);
            }

            protected PicturesBean(Parcel in) {
                this.thumb = in.readString();
                this.url = in.readString();
            }

            /**
             * This public static CREATOR is what createTypedArrayList above uses to build each
             * picture.
             */
            public static final Creator<PicturesBean> CREATOR = new Creator<PicturesBean>() {
                @Override
                public PicturesBean createFromParcel(Parcel source) {
                    return new PicturesBean(source);
                }

                @Override
                public PicturesBean[] newArray(int size) {
                    return new PicturesBean[size];
                }
            };
        }
    }
}
