/*
 * Models a paged task list: the outer holder keeps a count, a page number and a list of
 * DataListBean entries, while the entries and their nested reply, image and attachment beans can
 * be written to an Android Parcel. Each Parcelable here writes its fields in writeToParcel and
 * reads them back in a protected Parcel constructor in the same order, and its CREATOR calls that
 * constructor. A DataListBean nests its ReplyDataBean through writeParcelable and its two lists
 * through writeList, so a whole entry with its reply and media round-trips in one parcel.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Only the nested entries can go into a Parcel; this outer page cannot. The three fields are set
 * independently, and nothing keeps count or page_num consistent with the size of data_list.
 */
public class TaskAll {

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

    /**
     * Returns the stored list itself, not a copy, and null until setData_list is called.
     */
    public List<DataListBean> getData_list() {
        return data_list;
    }

    public void setData_list(List<DataListBean> data_list) {
        this.data_list = data_list;
    }

    /**
     * One task entry. Most fields are Strings even where the names suggest times or flags
     * (publish_time, deadline, forwardable), so no parsing or validation happens here. id,
     * audio_seconds and publisher_id are ints and read 0 when never set.
     */
    public static class DataListBean implements Parcelable {
         private String reply_sms_notice;
         private String publish_time;
         private String forwardable;
         private String description;
         private String audio_url;
         private String deadline;
         private String publisher_name;
         private int id;
         private String name;
         private int audio_seconds;
         private String reply_attachment;
         /**
          * May be null; writeParcelable and readParcelable below carry a null reply through the
          * parcel as null.
          */
         private ReplyDataBean reply_data;
         private int publisher_id;
         private String publisher_icon;
         /**
          * Both lists may be null as set by callers, but after being read from a Parcel they are
          * always new ArrayLists, never null.
          */
         private List<ImageUrlListBean> image_url_list;
         private List<AttachmentUrlListBean> attachment_url_list;

        public String getReply_sms_notice() {
            return reply_sms_notice;
        }

        public void setReply_sms_notice(String reply_sms_notice) {
            this.reply_sms_notice = reply_sms_notice;
        }

        public String getPublish_time() {
            return publish_time;
        }

        public void setPublish_time(String publish_time) {
            this.publish_time = publish_time;
        }

        public String getForwardable() {
            return forwardable;
        }

        public void setForwardable(String forwardable) {
            this.forwardable = forwardable;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getAudio_url() {
            return audio_url;
        }

        public void setAudio_url(String audio_url) {
            this.audio_url = audio_url;
        }

        public String getDeadline() {
            return deadline;
        }

        public void setDeadline(String deadline) {
            this.deadline = deadline;
        }

        public String getPublisher_name() {
            return publisher_name;
        }

        public void setPublisher_name(String publisher_name) {
            this.publisher_name = publisher_name;
        }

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

        public int getAudio_seconds() {
            return audio_seconds;
        }

        public void setAudio_seconds(int audio_seconds) {
            this.audio_seconds = audio_seconds;
        }

        public String getReply_attachment() {
            return reply_attachment;
        }

        public void setReply_attachment(String reply_attachment) {
            this.reply_attachment = reply_attachment;
        }

        public ReplyDataBean getReply_data() {
            return reply_data;
        }

        public void setReply_data(ReplyDataBean reply_data) {
            this.reply_data = reply_data;
        }

        public int getPublisher_id() {
            return publisher_id;
        }

        public void setPublisher_id(int publisher_id) {
            this.publisher_id = publisher_id;
        }

        public String getPublisher_icon() {
            return publisher_icon;
        }

        public void setPublisher_icon(String publisher_icon) {
            this.publisher_icon = publisher_icon;
        }


        /**
         * Returns the list itself, so adding or removing images through it changes this bean.
         */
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
         * Reply attached to a task, with status and times kept as Strings as received. It goes
         * through the parcel in the order status, reply_time, audit_time, auditor_name, id,
         * reply_content, then the attachment list.
         */
        public static class ReplyDataBean implements Parcelable{

            private String status;
            private String reply_time;
            private String audit_time;
            private String auditor_name;
            private int id;
            private String reply_content;
            private List<ReplyAttachmentListBean> reply_attachment_list;

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getReply_time() {
                return reply_time;
            }

            public void setReply_time(String reply_time) {
                this.reply_time = reply_time;
            }

            public String getAudit_time() {
                return audit_time;
            }

            public void setAudit_time(String audit_time) {
                this.audit_time = audit_time;
            }

            public String getAuditor_name() {
                return auditor_name;
            }

            public void setAuditor_name(String auditor_name) {
                this.auditor_name = auditor_name;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getReply_content() {
                return reply_content;
            }

            public void setReply_content(String reply_content) {
                this.reply_content = reply_content;
            }

            public List<ReplyAttachmentListBean> getReply_attachment_list() {
                return reply_attachment_list;
            }

            public void setReply_attachment_list(List<ReplyAttachmentListBean> reply_attachment_list) {
                this.reply_attachment_list = reply_attachment_list;
            }

            /**
             * Returns 0 because none of the written fields is a file descriptor, so no special
             * content flags are reported.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.status);
                dest.writeString(this.reply_time);
                dest.writeString(this.audit_time);
                dest.writeString(this.auditor_name);
                dest.writeInt(this.id);
                dest.writeString(this.reply_content);
                dest.writeList(this.reply_attachment_list);
            }

            /**
             * Lets code build an empty reply and fill it through setters; all fields start null or
             * 0.
             */
            public ReplyDataBean() {
            }

            /**
             * Reached through CREATOR, and reads the fields back in exactly the order
             * writeToParcel wrote them.
             */
            protected ReplyDataBean(Parcel in) {
                this.status = in.readString();
                this.reply_time = in.readString();
                this.audit_time = in.readString();
                this.auditor_name = in.readString();
                this.id = in.readInt();
                this.reply_content = in.readString();
                // A fresh list is made first because readList appends into a list it is given
                // rather than returning one; without this it would be handed null.
                this.reply_attachment_list = new ArrayList<ReplyAttachmentListBean>();
                // The class loader of ReplyAttachmentListBean lets the parcel find that class when
                // it meets its name in the data.
                in.readList(this.reply_attachment_list, ReplyAttachmentListBean.class.getClassLoader());
            }

            /**
             * Parcelable needs a public static field with this exact name, which the framework
             * looks up by reflection to rebuild instances. The bare name Creator resolves because
             * this class implements Parcelable.
             */
            public static final Creator<ReplyDataBean> CREATOR = new Creator<ReplyDataBean>() {
                @Override
                public ReplyDataBean createFromParcel(Parcel source) {
                    return new ReplyDataBean(source);
                }

                @Override
                public ReplyDataBean[] newArray(int size) {
                    return new ReplyDataBean[size];
                }
            };

            /**
             * Name and URL of one file attached to a reply. It has the same shape as
             * AttachmentUrlListBean but is a separate type, so the two are not interchangeable in
             * the typed lists.
             */
            public static class ReplyAttachmentListBean implements Parcelable{

                private String attachment_url;
                private String name;

                public String getAttachment_url() {
                    return attachment_url;
                }

                public void setAttachment_url(String attachment_url) {
                    this.attachment_url = attachment_url;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(this.attachment_url);
                    dest.writeString(this.name);
                }

                public ReplyAttachmentListBean() {
                }

                /**
                 * Must mirror writeToParcel: because both values are Strings, a swapped read order
                 * would silently exchange URL and name instead of failing.
                 */
                protected ReplyAttachmentListBean(Parcel in) {
                    this.attachment_url = in.readString();
                    this.name = in.readString();
                }

                public static final Creator<ReplyAttachmentListBean> CREATOR = new Creator<ReplyAttachmentListBean>() {
                    @Override
                    public ReplyAttachmentListBean createFromParcel(Parcel source) {
                        return new ReplyAttachmentListBean(source);
                    }

                    @Override
                    public ReplyAttachmentListBean[] newArray(int size) {
                        return new ReplyAttachmentListBean[size];
                    }
                };
            }
        }

        /**
         * A thumbnail URL and a full image URL for one image of a task.
         */
        public static class ImageUrlListBean implements Parcelable{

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

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.thumbnail_url);
                dest.writeString(this.image_url);
            }

            public ImageUrlListBean() {
            }

            /**
             * Reads the thumbnail then the image, matching writeToParcel.
             */
            protected ImageUrlListBean(Parcel in) {
                this.thumbnail_url = in.readString();
                this.image_url = in.readString();
            }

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
         * Name and URL of one file attached to the task itself, as opposed to the reply
         * attachments held by ReplyDataBean.
         */
        public static class AttachmentUrlListBean implements Parcelable{

            private String attachment_url;
            private String name;

            public String getAttachment_url() {
                return attachment_url;
            }

            public void setAttachment_url(String attachment_url) {
                this.attachment_url = attachment_url;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.attachment_url);
                dest.writeString(this.name);
            }

            public AttachmentUrlListBean() {
            }

            protected AttachmentUrlListBean(Parcel in) {
                this.attachment_url = in.readString();
                this.name = in.readString();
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

        /**
         * Returns 0 because neither this entry nor its nested beans write file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.reply_sms_notice);
            dest.writeString(this.publish_time);
            dest.writeString(this.forwardable);
            dest.writeString(this.description);
            dest.writeString(this.audio_url);
            dest.writeString(this.deadline);
            dest.writeString(this.publisher_name);
            dest.writeInt(this.id);
            dest.writeString(this.name);
            dest.writeInt(this.audio_seconds);
            dest.writeString(this.reply_attachment);
            // Writes the nested reply with its class name and passes flags on to it; a null reply
            // is written as a null marker.
            dest.writeParcelable(this.reply_data, flags);
            dest.writeInt(this.publisher_id);
            dest.writeString(this.publisher_icon);
            // writeList records the list size and then each element with its type, so every image
            // and attachment goes through its own writeToParcel.
            dest.writeList(this.image_url_list);
            dest.writeList(this.attachment_url_list);
        }

        public DataListBean() {
        }

        /**
         * Reached through CREATOR. Reads the sixteen values back in the order writeToParcel wrote
         * them; reading one out of place shifts every later value.
         */
        protected DataListBean(Parcel in) {
            this.reply_sms_notice = in.readString();
            this.publish_time = in.readString();
            this.forwardable = in.readString();
            this.description = in.readString();
            this.audio_url = in.readString();
            this.deadline = in.readString();
            this.publisher_name = in.readString();
            this.id = in.readInt();
            this.name = in.readString();
            this.audio_seconds = in.readInt();
            this.reply_attachment = in.readString();
            // Uses ReplyDataBean's class loader to find its CREATOR; a null reply written above
            // comes back as null.
            this.reply_data = in.readParcelable(ReplyDataBean.class.getClassLoader());
            this.publisher_id = in.readInt();
            this.publisher_icon = in.readString();
            // Each list is created before readList fills it, so a decoded entry never has a null
            // image or attachment list.
            this.image_url_list = new ArrayList<ImageUrlListBean>();
            in.readList(this.image_url_list, ImageUrlListBean.class.getClassLoader());
            this.attachment_url_list = new ArrayList<AttachmentUrlListBean>();
            in.readList(this.attachment_url_list, AttachmentUrlListBean.class.getClassLoader());
        }

        /**
         * Spelled as Parcelable.Creator here, which is the same type as the bare Creator used in
         * the nested classes.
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
