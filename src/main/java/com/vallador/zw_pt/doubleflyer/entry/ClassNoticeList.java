/*
 * Holds an int count and a list of NoticeListBean items. Each item is a flat record of ints and
 * strings that implements Parcelable. An item is written with writeToParcel and rebuilt through
 * CREATOR, which calls the protected Parcel constructor. Nothing relates count to the size of
 * notice_list, since the two are set independently.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

public class ClassNoticeList {
    private int count;
    private List<NoticeListBean> notice_list;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<NoticeListBean> getNotice_list() {
        return notice_list;
    }

    public void setNotice_list(List<NoticeListBean> notice_list) {
        this.notice_list = notice_list;
    }

    public static class NoticeListBean implements Parcelable {
        private int id;
        private String title;
        private String intro;
        private String content;
        private String class_name;
        private String publish_time;
        private int publisher_id;
        private String publisher_name;
        /**
         * These are independent ints. Nothing here keeps received_num at or below stu_num.
         */
        private int received_num;
        private int stu_num;

        /**
         * This constructor creates an empty item to fill through setters, outside the Parcel path.
         */
        public NoticeListBean() {
        }

        /**
         * The ten fields are read in the order writeToParcel writes them: id, five strings,
         * publisher_id, publisher_name, received_num, stu_num. The Parcel carries no names, so
         * reads match writes only by position. Swapping received_num and stu_num in one method
         * alone would silently exchange them, so 12 and 30 would come back as 30 and 12.
         */
        protected NoticeListBean(Parcel in) {
            this.id = in.readInt();
            this.title = in.readString();
            this.intro = in.readString();
            this.content = in.readString();
            this.class_name = in.readString();
            this.publish_time = in.readString();
            this.publisher_id = in.readInt();
            this.publisher_name = in.readString();
            this.received_num = in.readInt();
            this.stu_num = in.readInt();
        }

        @Override
        public int describeContents() {
            // Returns 0 because the item holds no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeString(this.title);
            dest.writeString(this.intro);
            dest.writeString(this.content);
            dest.writeString(this.class_name);
            dest.writeString(this.publish_time);
            dest.writeInt(this.publisher_id);
            dest.writeString(this.publisher_name);
            dest.writeInt(this.received_num);
            dest.writeInt(this.stu_num);
        }

        /**
         * This field must stay public, static, final and named CREATOR, because Android finds it
         * by that name when reading an item back.
         */
        public static final Creator<NoticeListBean> CREATOR = new Creator<NoticeListBean>() {
            @Override
            public NoticeListBean createFromParcel(Parcel source) {
                return new NoticeListBean(source);
            }

            @Override
            public NoticeListBean[] newArray(int size) {
                return new NoticeListBean[size];
            }
        };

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

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getClass_name() {
            return class_name;
        }

        public void setClass_name(String class_name) {
            this.class_name = class_name;
        }

        public String getPublish_time() {
            return publish_time;
        }

        public void setPublish_time(String publish_time) {
            this.publish_time = publish_time;
        }

        public int getPublisher_id() {
            return publisher_id;
        }

        public void setPublisher_id(int publisher_id) {
            this.publisher_id = publisher_id;
        }

        public String getPublisher_name() {
            return publisher_name;
        }

        public void setPublisher_name(String publisher_name) {
            this.publisher_name = publisher_name;
        }

        public int getReceived_num() {
            return received_num;
        }

        public void setReceived_num(int received_num) {
            this.received_num = received_num;
        }

        public int getStu_num() {
            return stu_num;
        }

        public void setStu_num(int stu_num) {
            this.stu_num = stu_num;
        }
    }
}
