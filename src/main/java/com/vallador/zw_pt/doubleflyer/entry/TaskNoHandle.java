/*
 * Wraps a list of reply records, each a Parcelable DataListBean with its own list of attachment
 * beans. DataListBean.writeToParcel and the protected Parcel constructor move the same fields in
 * the same order: two ints, four strings, then the attachment list, rebuilt through
 * ReplyAttachmentListBean.CREATOR. The outer wrapper is not Parcelable, so only its items can be
 * handed across components.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class TaskNoHandle {
    /**
     * The getter returns the stored list itself, which stays null until setData_list is called.
     */
    private List<DataListBean> data_list;

    public List<DataListBean> getData_list() {
        return data_list;
    }

    public void setData_list(List<DataListBean> data_list) {
        this.data_list = data_list;
    }

    /**
     * This is not the TaskManageAll.DataListBean type, though it has the same simple name. It
     * holds reply fields rather than task fields.
     */
    public static class DataListBean implements Parcelable {
        private int reply_id;
        private int status;
        private String description;
        private String reply_content;
        private String replier_name;
        private String reply_time;
        private List<ReplyAttachmentListBean> reply_attachment_list;

        public int getReply_id() {
            return reply_id;
        }

        public void setReply_id(int reply_id) {
            this.reply_id = reply_id;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getReply_content() {
            return reply_content;
        }

        public void setReply_content(String reply_content) {
            this.reply_content = reply_content;
        }

        public String getReplier_name() {
            return replier_name;
        }

        public void setReplier_name(String replier_name) {
            this.replier_name = replier_name;
        }

        public String getReply_time() {
            return reply_time;
        }

        public void setReply_time(String reply_time) {
            this.reply_time = reply_time;
        }

        public List<ReplyAttachmentListBean> getReply_attachment_list() {
            return reply_attachment_list;
        }

        public void setReply_attachment_list(List<ReplyAttachmentListBean> reply_attachment_list) {
            this.reply_attachment_list = reply_attachment_list;
        }

        /**
         * Leaves the ints at 0 and the strings and the list at null until setters run. CREATOR
         * uses the Parcel constructor instead.
         */
        public DataListBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The Parcel constructor reads these in this exact order. For example, adding a string
            // before description here alone would make description read that new string and shift
            // every later string down one field.
            dest.writeInt(this.reply_id);
            dest.writeInt(this.status);
            dest.writeString(this.description);
            dest.writeString(this.reply_content);
            dest.writeString(this.replier_name);
            dest.writeString(this.reply_time);
            // A null list is written as length -1 and read back as null, while an empty list reads
            // back as an empty ArrayList.
            dest.writeTypedList(this.reply_attachment_list);
        }

        protected DataListBean(Parcel in) {
            this.reply_id = in.readInt();
            this.status = in.readInt();
            this.description = in.readString();
            this.reply_content = in.readString();
            this.replier_name = in.readString();
            this.reply_time = in.readString();
            this.reply_attachment_list = in.createTypedArrayList(ReplyAttachmentListBean.CREATOR);
        }

        /**
         * Android finds this field by name when unmarshalling a DataListBean, alone or inside a
         * typed list. newArray only allocates the array.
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
         * The element type for reply_attachment_list. name is written before attachment_url and
         * read back in that order, and either may be null.
         */
        public static class ReplyAttachmentListBean implements Parcelable {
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

            public ReplyAttachmentListBean() {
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

            protected ReplyAttachmentListBean(Parcel in) {
                this.name = in.readString();
                this.attachment_url = in.readString();
            }

            /**
             * The enclosing constructor passes this to createTypedArrayList, which calls
             * createFromParcel once for each written element.
             */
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
}
