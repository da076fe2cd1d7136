/*
 * Models a date-grouped task list as plain beans: Task holds a list of DateDataListBean days, and
 * each day carries two flags, date and weekday strings, and a list of TaskAll.DataListBean items.
 * MissionListBean describes one mission and nests ReplyDataBean, AttachmentUrlListBean,
 * ImageUrlListBean and ReplyDataBean.ReplyAttachmentListBean, all of which implement Parcelable by
 * hand. Each of those classes writes its fields in a fixed order in writeToParcel and reads them
 * back in that order in its protected Parcel constructor. The nested beans travel inside the
 * mission through writeParcelable and writeList.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.vallador.zw_pt.doubleflyer.entry.TaskAll;

import java.util.ArrayList;
import java.util.List;

/**
 * Its only state is the day list, which stays null until setDate_data_list is called; the setter
 * stores the reference it receives and the getter returns that same object.
 */
public class Task {
    private List<DateDataListBean> date_data_list;

    public List<DateDataListBean> getDate_data_list() {
        return date_data_list;
    }

    public void setDate_data_list(List<DateDataListBean> date_data_list) {
        this.date_data_list = date_data_list;
    }


    /**
     * One entry per day. For an instance built without setters, the two boolean flags default to
     * false and the two strings to null; unlike the mission beans below, this class does not
     * implement Parcelable.
     */
    public static class DateDataListBean {

        private boolean bg;
        private String date;
        private boolean has_deadline_mission;
        private String weekday;

        public boolean isBg() {

            return bg;
        }

        public void setBg(boolean bg) {
            this.bg = bg;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public boolean isHas_deadline_mission() {
            return has_deadline_mission;
        }

        public void setHas_deadline_mission(boolean has_deadline_mission) {
            this.has_deadline_mission = has_deadline_mission;
        }

        public String getWeekday() {
            return weekday;
        }

        public void setWeekday(String weekday) {
            this.weekday = weekday;
        }


        /**
         * Declared after the accessors above but part of the same day entry. It holds
         * TaskAll.DataListBean items, a type separate from the MissionListBean class nested below,
         * so the Parcelable code in MissionListBean does not apply to this list.
         */
        private List<TaskAll.DataListBean> mission_list;

        public List<TaskAll.DataListBean> getMission_list() {
            return mission_list;
        }

        public void setMission_list(List<TaskAll.DataListBean> mission_list) {
            this.mission_list = mission_list;
        }

        /**
         * One mission with its publisher, audio, reply and file lists. writeToParcel emits sixteen
         * values and the Parcel constructor reads the same sixteen back in the same order, so a
         * field that is added or moved must change in both places together or every later read
         * lands on the wrong value.
         */
        public static class MissionListBean implements Parcelable {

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
             * Nested Parcelable reply. It may be null: writeParcelable records a null and
             * readParcelable returns null for it.
             */
            private ReplyDataBean reply_data;
            private int publisher_id;
            private String publisher_icon;
            /**
             * Both lists are written element by element with writeList, so each element must be
             * Parcelable or another type that Parcel.writeValue accepts.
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
             * Write order: seven strings, the int id, name, the int audio_seconds,
             * reply_attachment, the reply bean, publisher_id, publisher_icon, then the two lists.
             * The eighth value in the stream is id, so the reader must have consumed exactly seven
             * strings before it calls readInt.
             */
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
                // flags are forwarded so the nested reply is written with the same flags as this
                // object.
                dest.writeParcelable(this.reply_data, flags);
                dest.writeInt(this.publisher_id);
                dest.writeString(this.publisher_icon);
                // writeList writes a count followed by each element tagged with its type; a null
                // list is written as a count of -1.
                dest.writeList(this.image_url_list);
                dest.writeList(this.attachment_url_list);
            }

            public MissionListBean() {
            }

            /**
             * Mirrors writeToParcel step for step. Reading a String where an int was written, or
             * the reverse, would misalign every field after it.
             */
            protected MissionListBean(Parcel in) {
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
                // The ReplyDataBean class loader lets the Parcel resolve the class name that
                // writeParcelable stored.
                this.reply_data = in.readParcelable(ReplyDataBean.class.getClassLoader());
                this.publisher_id = in.readInt();
                this.publisher_icon = in.readString();
                // A new list is created before readList fills it, so these fields are never null
                // after unmarshalling; a list written as null comes back empty.
                this.image_url_list = new ArrayList<ImageUrlListBean>();
                in.readList(this.image_url_list, ImageUrlListBean.class.getClassLoader());
                this.attachment_url_list = new ArrayList<AttachmentUrlListBean>();
                in.readList(this.attachment_url_list, AttachmentUrlListBean.class.getClassLoader());
            }

            /**
             * 0 declares that the flattened form holds no file descriptors; the nested beans
             * return 0 as well.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Android looks up this public static final CREATOR field by name when it rebuilds the
             * object from a Parcel. createFromParcel hands off to the protected constructor, and
             * newArray only allocates an array of nulls.
             */
            public static final Creator<MissionListBean> CREATOR = new Creator<MissionListBean>() {
                @Override
                public MissionListBean createFromParcel(Parcel source) {
                    return new MissionListBean(source);
                }

                @Override
                public MissionListBean[] newArray(int size) {
                    return new MissionListBean[size];
                }
            };

            /**
             * A file attached to the mission: a URL and a display name, parcelled as two strings
             * with the URL first.
             */
            public static class AttachmentUrlListBean implements Parcelable {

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

                /**
                 * Reads attachment_url, then name, which is the order writeToParcel used.
                 */
                protected AttachmentUrlListBean(Parcel in) {
                    this.attachment_url = in.readString();
                    this.name = in.readString();
                }

                /**
                 * Used by readList in MissionListBean to rebuild elements stored under this class
                 * name.
                 */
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
             * The reply to a mission, with status, times, auditor, content and its own attachment
             * list. Its Parcel layout is six scalar values followed by the list, read back in the
             * same order.
             */
            public static class ReplyDataBean implements Parcelable {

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
                    // A null reply_attachment_list is written as a count of -1, and through the
                    // constructor below it comes back as an empty list.
                    dest.writeList(this.reply_attachment_list);
                }

                public ReplyDataBean() {
                }

                protected ReplyDataBean(Parcel in) {
                    this.status = in.readString();
                    this.reply_time = in.readString();
                    this.audit_time = in.readString();
                    this.auditor_name = in.readString();
                    this.id = in.readInt();
                    this.reply_content = in.readString();
                    // Created before it is filled, so the list is never null after unmarshalling.
                    this.reply_attachment_list = new ArrayList<ReplyAttachmentListBean>();
                    in.readList(this.reply_attachment_list, ReplyAttachmentListBean.class.getClassLoader());
                }

                /**
                 * Used by readParcelable in MissionListBean to rebuild the reply.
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
                 * A file attached to a reply. Its two fields and Parcel layout match
                 * AttachmentUrlListBean, but it is a distinct class, so each list element is
                 * rebuilt by whichever of the two class names writeList recorded for it.
                 */
                public static class ReplyAttachmentListBean implements Parcelable {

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
             * One mission image as a thumbnail URL and a full image URL, parcelled as two strings
             * with thumbnail_url first.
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
                 * Reads thumbnail_url, then image_url; swapping these two lines would quietly
                 * exchange the two URLs.
                 */
                protected ImageUrlListBean(Parcel in) {
                    this.thumbnail_url = in.readString();
                    this.image_url = in.readString();
                }

                /**
                 * Used by readList in MissionListBean when it meets this class name in the stream.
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
        }
    }
}
