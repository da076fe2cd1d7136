/*
 * Wraps a count, a page number and a list of DataListBean task records. Only DataListBean and its
 * two list element types implement Parcelable, so items can pass between Android components singly
 * or in lists, but the outer wrapper cannot. DataListBean.writeToParcel writes each field in a
 * fixed sequence, and the protected Parcel constructor reads them back in that same sequence, then
 * rebuilds the image and attachment lists through their CREATOR fields. A parcel carries no field
 * names, so a field that is added, removed or retyped must change in both methods at the same
 * position. Otherwise every later field is read from the wrong bytes.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class TaskManageAll {
    /**
     * count and page_num are primitive ints that read 0 when unset, and neither is checked against
     * the size of data_list.
     */
    private int count;
    private int page_num;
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
     * A task record whose scalar fields, three boolean flags and two lists all go through the
     * parcel. TaskNoHandle has a separate class with the same simple name, so imports must name
     * the outer class.
     */
    public static class DataListBean implements Parcelable {
        private int id;
        private int status;
        private String name;
        private String description;
        private String publisher_name;
        private String publisher_icon;
        private String publish_time;
        private String deadline;
        private String audio_url;
        /**
         * audio_seconds and the three counters below are primitive ints, so missing values read as
         * 0.
         */
        private int audio_seconds;
        private int person_num;
        private int replied_num;
        private int not_audit_replied_num;
        private boolean reply_sms_notice;
        private boolean forwardable;
        private boolean reply_attachment;
        private List<ImageUrlListBean> image_url_list;
        private List<AttachmentUrlListBean> attachment_url_list;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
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

        public String getPublisher_name() {
            return publisher_name;
        }

        public void setPublisher_name(String publisher_name) {
            this.publisher_name = publisher_name;
        }

        public String getPublisher_icon() {
            return publisher_icon;
        }

        public void setPublisher_icon(String publisher_icon) {
            this.publisher_icon = publisher_icon;
        }

        public String getPublish_time() {
            return publish_time;
        }

        public void setPublish_time(String publish_time) {
            this.publish_time = publish_time;
        }

        public String getDeadline() {
            return deadline;
        }

        public void setDeadline(String deadline) {
            this.deadline = deadline;
        }

        public String getAudio_url() {
            return audio_url;
        }

        public void setAudio_url(String audio_url) {
            this.audio_url = audio_url;
        }

        public int getAudio_seconds() {
            return audio_seconds;
        }

        public void setAudio_seconds(int audio_seconds) {
            this.audio_seconds = audio_seconds;
        }

        public int getPerson_num() {
            return person_num;
        }

        public void setPerson_num(int person_num) {
            this.person_num = person_num;
        }

        public int getReplied_num() {
            return replied_num;
        }

        public void setReplied_num(int replied_num) {
            this.replied_num = replied_num;
        }

        public int getNot_audit_replied_num() {
            return not_audit_replied_num;
        }

        public void setNot_audit_replied_num(int not_audit_replied_num) {
            this.not_audit_replied_num = not_audit_replied_num;
        }

        public boolean isReply_sms_notice() {
            return reply_sms_notice;
        }

        public void setReply_sms_notice(boolean reply_sms_notice) {
            this.reply_sms_notice = reply_sms_notice;
        }

        public boolean isForwardable() {
            return forwardable;
        }

        public void setForwardable(boolean forwardable) {
            this.forwardable = forwardable;
        }

        public boolean isReply_attachment() {
            return reply_attachment;
        }

        public void setReply_attachment(boolean reply_attachment) {
            this.reply_attachment = reply_attachment;
        }

        public List<ImageUrlListBean> getImage_url_list() {
            return image_url_list;
        }

        public void setImage_url_list(List<ImageUrlListBean> image_url_list) {
            this.image_url_list = image_url_list;
        }

        public List<AttachmentUrlListBean> getAttachment_url_list() {
            return attachment_url_list;
        }

        public void setAttachment_url_list(List<AttachmentUrlListBean> attachment_url_list) {
            this.attachment_url_list = attachment_url_list;
        }

        /**
         * The public no-argument constructor leaves every field at its default (0, false or null)
         * for the setters to fill in. CREATOR uses the Parcel constructor instead.
         */
        public DataListBean() {
        }

        @Override
        public int describeContents() {
            // Returns 0 because no field holds a file descriptor.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order is two ints, seven strings, four ints, three flag bytes and then two
            // typed lists, and the Parcel constructor must read in exactly this order. For
            // example, swapping name and description here but not there would show each task's
            // description as its name.
            dest.writeInt(this.id);
            dest.writeInt(this.status);
            dest.writeString(this.name);
            dest.writeString(this.description);
            dest.writeString(this.publisher_name);
            dest.writeString(this.publisher_icon);
            dest.writeString(this.publish_time);
            dest.writeString(this.deadline);
            dest.writeString(this.audio_url);
            dest.writeInt(this.audio_seconds);
            dest.writeInt(this.person_num);
            dest.writeInt(this.replied_num);
            dest.writeInt(this.not_audit_replied_num);
            // Each flag goes out as one byte, 1 for true and 0 for false.
            dest.writeByte(this.reply_sms_notice ? (byte) 1 : (byte) 0);
            dest.writeByte(this.forwardable ? (byte) 1 : (byte) 0);
            dest.writeByte(this.reply_attachment ? (byte) 1 : (byte) 0);
            // writeTypedList writes a length and then each element through its own writeToParcel.
            // A null list is written as length -1.
            dest.writeTypedList(this.image_url_list);
            dest.writeTypedList(this.attachment_url_list);
        }

        protected DataListBean(Parcel in) {
            this.id = in.readInt();
            this.status = in.readInt();
            this.name = in.readString();
            this.description = in.readString();
            this.publisher_name = in.readString();
            this.publisher_icon = in.readString();
            this.publish_time = in.readString();
            this.deadline = in.readString();
            this.audio_url = in.readString();
            this.audio_seconds = in.readInt();
            this.person_num = in.readInt();
            this.replied_num = in.readInt();
            this.not_audit_replied_num = in.readInt();
            // Any non-zero byte reads back as true, which matches the 1 and 0 written above.
            this.reply_sms_notice = in.readByte() != 0;
            this.forwardable = in.readByte() != 0;
            this.reply_attachment = in.readByte() != 0;
            // createTypedArrayList returns null when the written length was -1, so a null list
            // comes back null, while an empty list comes back as an empty ArrayList. The CREATOR
            // passed must belong to the element type that was written.
            this.image_url_list = in.createTypedArrayList(ImageUrlListBean.CREATOR);
            this.attachment_url_list = in.createTypedArrayList(AttachmentUrlListBean.CREATOR);
        }

        /**
         * Android looks up this public static CREATOR field by name to rebuild DataListBean
         * objects, including ones inside a parceled list or array. newArray only allocates the
         * array.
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

        /**
         * The Parcelable element type for image_url_list. Its two strings are written and read in
         * the same order, thumbnail_url then image_url, and either may be null.
         */
        public static class ImageUrlListBean implements Parcelable {
            private String thumbnail_url;
            private String image_url;

            public String getThumbnail_url() {
                return thumbnail_url;
            }

            public void setThumbnail_url(String thumbnail_url) {
                this.thumbnail_url = thumbnail_url;
            }

            public String getImage_url() {
                return image_url;
            }

            public void setImage_url(String image_url) {
                this.image_url = image_url;
            }

            public ImageUrlListBean() {
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.thumbnail_url);
                dest.writeString(this.image_url);
            }

            protected ImageUrlListBean(Parcel in) {
                this.thumbnail_url = in.readString();
                this.image_url = in.readString();
            }

            /**
             * DataListBean's Parcel constructor passes this to createTypedArrayList, which calls
             * createFromParcel once for each element.
             */
            public static final Creator<ImageUrlListBean> CREATOR = new Creator<ImageUrlListBean>() {
                @Override
                public ImageUrlListBean createFromParcel(Parcel source) {
                    return new ImageUrlListBean(source);
                }

                @Override
                public ImageUrlListBean[] newArray(int size) {
                    return new ImageUrlListBean[size];
                }
            };
        }

        /**
         * The Parcelable element type for attachment_url_list. name is written before
         * attachment_url and read back in that order, and either may be null.
         */
        public static class AttachmentUrlListBean implements Parcelable {
            private String name;
            private String attachment_url;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getAttachment_url() {
                return attachment_url;
            }

            public void setAttachment_url(String attachment_url) {
                this.attachment_url = attachment_url;
            }

            public AttachmentUrlListBean() {
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.name);
                dest.writeString(this.attachment_url);
            }

            protected AttachmentUrlListBean(Parcel in) {
                this.name = in.readString();
                this.attachment_url = in.readString();
            }

            public static final Creator<AttachmentUrlListBean> CREATOR = new Creator<AttachmentUrlListBean>() {
                @Override
                public AttachmentUrlListBean createFromParcel(Parcel source) {
                    return new AttachmentUrlListBean(source);
                }

                @Override
                public AttachmentUrlListBean[] newArray(int size) {
                    return new AttachmentUrlListBean[size];
                }
            };
        }
    }
}
