/*
 * Holds a count, a page number and a list of DataListBean records, each record carrying its own
 * fields, an optional ChangeApplyDataBean and a list of ImageUrlListBean links. Every nested type
 * implements Parcelable, so a record can be flattened into an Android Parcel and rebuilt through
 * its CREATOR. DataListBean writes its ChangeApplyDataBean, which writes an EventDataBean, which
 * writes OldNewBean pairs, and both DataListBean and EventDataBean write ImageUrlListBean lists.
 * In each type, writeToParcel and the Parcel constructor must visit fields in the same order,
 * because a Parcel holds values by position with no names. The outer class is not Parcelable and
 * only stores plain fields behind getters and setters.
 */
package com.vallador.zw_pt.doubleflyer.entry.bus;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Description： 请假实体类
 */
public class Vacate {

    /**
     * Stored as given: nothing in this class ties count or page_num to each other or to the size
     * of data_list.
     */
    private int count;
    private int page_num;
    /**
     * Stays null until set, so callers must handle a missing list.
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

    /**
     * Returns the stored reference, not a copy, so changes made through it change this object.
     */
    public List<DataListBean> getData_list() {
        return data_list;
    }

    public void setData_list(List<DataListBean> data_list) {
        this.data_list = data_list;
    }

    /**
     * One record of the list. It is the only type here that carries both a ChangeApplyDataBean and
     * its own image list, and it is rebuilt from a Parcel through CREATOR.
     */
    public static class DataListBean implements Parcelable {

        /**
         * Nothing in this class keeps status and status_name consistent; each is read and written
         * on its own.
         */
        private int status;
        private String apply_time;
        private String apply_reason;
        private String reply_time;
        private String status_name;
        /**
         * Travels through a Parcel as one byte, since the Parcel writes here carry no boolean
         * slot.
         */
        private boolean verify_abled;
        private String start_time;
        /**
         * A double, so a value such as 1.5 round-trips through writeDouble and readDouble without
         * loss.
         */
        private double total_days;
        private String leave_type;
        private String end_time;
        private String role_names;
        private String auditor_names;
        private String replier_name;
        private String applicant_icon_url;
        private int id;
        private String applicant_name;
        private String reply_content;
        private int change_apply_type;
        private int change_apply_status;
        private String change_apply_time;
        private String change_apply_reply_time;
        private String change_apply_reason;
        private String change_apply_reply_content;
        /**
         * May be null; writeParcelable and readParcelable carry a null through the Parcel as null.
         */
        private ChangeApplyDataBean change_apply_data;

        /**
         * Same element type as EventDataBean's image list, so both reuse ImageUrlListBean.CREATOR
         * when read back.
         */
        private List<ImageUrlListBean> image_url_list;

        public ChangeApplyDataBean getChange_apply_data() {
            return change_apply_data;
        }

        public void setChange_apply_data(ChangeApplyDataBean change_apply_data) {
            this.change_apply_data = change_apply_data;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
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

        public String getReply_time() {
            return reply_time;
        }

        public void setReply_time(String reply_time) {
            this.reply_time = reply_time;
        }

        public String getStatus_name() {
            return status_name;
        }

        public void setStatus_name(String status_name) {
            this.status_name = status_name;
        }

        public boolean isVerify_abled() {
            return verify_abled;
        }

        public void setVerify_abled(boolean verify_abled) {
            this.verify_abled = verify_abled;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public double getTotal_days() {
            return total_days;
        }

        public void setTotal_days(double total_days) {
            this.total_days = total_days;
        }

        public String getLeave_type() {
            return leave_type;
        }

        public void setLeave_type(String leave_type) {
            this.leave_type = leave_type;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getRole_names() {
            return role_names;
        }

        public void setRole_names(String role_names) {
            this.role_names = role_names;
        }

        public String getAuditor_names() {
            return auditor_names;
        }

        public void setAuditor_names(String auditor_names) {
            this.auditor_names = auditor_names;
        }

        public String getReplier_name() {
            return replier_name;
        }

        public void setReplier_name(String replier_name) {
            this.replier_name = replier_name;
        }

        public String getApplicant_icon_url() {
            return applicant_icon_url;
        }

        public void setApplicant_icon_url(String applicant_icon_url) {
            this.applicant_icon_url = applicant_icon_url;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getApplicant_name() {
            return applicant_name;
        }

        public void setApplicant_name(String applicant_name) {
            this.applicant_name = applicant_name;
        }

        public String getReply_content() {
            return reply_content;
        }

        public void setReply_content(String reply_content) {
            this.reply_content = reply_content;
        }

        public List<ImageUrlListBean> getImage_url_list() {
            return image_url_list;
        }

        public void setImage_url_list(List<ImageUrlListBean> image_url_list) {
            this.image_url_list = image_url_list;
        }

        public int getChange_apply_type() {
            return change_apply_type;
        }

        public void setChange_apply_type(int change_apply_type) {
            this.change_apply_type = change_apply_type;
        }

        public int getChange_apply_status() {
            return change_apply_status;
        }

        public void setChange_apply_status(int change_apply_status) {
            this.change_apply_status = change_apply_status;
        }

        public String getChange_apply_time() {
            return change_apply_time;
        }

        public void setChange_apply_time(String change_apply_time) {
            this.change_apply_time = change_apply_time;
        }

        public String getChange_apply_reply_time() {
            return change_apply_reply_time;
        }

        public void setChange_apply_reply_time(String change_apply_reply_time) {
            this.change_apply_reply_time = change_apply_reply_time;
        }

        public String getChange_apply_reason() {
            return change_apply_reason;
        }

        public void setChange_apply_reason(String change_apply_reason) {
            this.change_apply_reason = change_apply_reason;
        }

        public String getChange_apply_reply_content() {
            return change_apply_reply_content;
        }

        public void setChange_apply_reply_content(String change_apply_reply_content) {
            this.change_apply_reply_content = change_apply_reply_content;
        }

        /**
         * Leaves ints at 0, the boolean false, the double 0.0 and every reference null. It is
         * declared by hand because the protected Parcel constructor below removes Java's implicit
         * no-argument constructor.
         */
        public DataListBean() {
        }

        /**
         * Returning 0 reports that the flattened form holds no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }
        /**
         * Writes values purely by position, and the protected DataListBean(Parcel) constructor
         * reads them back in exactly this sequence. Adding, removing or moving one line on either
         * side shifts every later read onto the wrong value, for example reading a string slot as
         * an int.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.status);
            dest.writeString(this.apply_time);
            dest.writeString(this.apply_reason);
            dest.writeString(this.reply_time);
            dest.writeString(this.status_name);
            // Encodes true as 1 and false as 0; the constructor turns any nonzero byte back into
            // true.
            dest.writeByte(this.verify_abled ? (byte) 1 : (byte) 0);
            dest.writeString(this.start_time);
            dest.writeDouble(this.total_days);
            dest.writeString(this.leave_type);
            dest.writeString(this.end_time);
            dest.writeString(this.role_names);
            dest.writeString(this.auditor_names);
            dest.writeString(this.replier_name);
            dest.writeString(this.applicant_icon_url);
            dest.writeInt(this.id);
            dest.writeString(this.applicant_name);
            dest.writeString(this.reply_content);
            dest.writeInt(this.change_apply_type);
            dest.writeInt(this.change_apply_status);
            dest.writeString(this.change_apply_time);
            dest.writeString(this.change_apply_reply_time);
            dest.writeString(this.change_apply_reason);
            dest.writeString(this.change_apply_reply_content);
            // writeParcelable writes the class name before the contents, or a null marker when the
            // field is null, and forwards flags to the nested writeToParcel.
            dest.writeParcelable(this.change_apply_data, flags);
            // writeTypedList writes the size and then each element without its class name: a null
            // list is written as -1 and read back as null, and an empty list as 0 and read back as
            // an empty list.
            dest.writeTypedList(this.image_url_list);
        }

        /**
         * Mirror of writeToParcel: each read below must match the write at the same position in
         * type and order.
         */
        protected DataListBean(Parcel in) {
            this.status = in.readInt();
            this.apply_time = in.readString();
            this.apply_reason = in.readString();
            this.reply_time = in.readString();
            this.status_name = in.readString();
            // Example: a written byte 1 gives 1 != 0, which is true; a written 0 gives false.
            this.verify_abled = in.readByte() != 0;
            this.start_time = in.readString();
            this.total_days = in.readDouble();
            this.leave_type = in.readString();
            this.end_time = in.readString();
            this.role_names = in.readString();
            this.auditor_names = in.readString();
            this.replier_name = in.readString();
            this.applicant_icon_url = in.readString();
            this.id = in.readInt();
            this.applicant_name = in.readString();
            this.reply_content = in.readString();
            this.change_apply_type = in.readInt();
            this.change_apply_status = in.readInt();
            this.change_apply_time = in.readString();
            this.change_apply_reply_time = in.readString();
            this.change_apply_reason = in.readString();
            this.change_apply_reply_content = in.readString();
            // The class loader is used to resolve the class name that writeParcelable stored, so
            // it must be able to load ChangeApplyDataBean.
            this.change_apply_data = in.readParcelable(ChangeApplyDataBean.class.getClassLoader());
            // Builds an ArrayList by calling ImageUrlListBean.CREATOR once per stored element,
            // which is why writeTypedList above omits class names.
            this.image_url_list = in.createTypedArrayList(ImageUrlListBean.CREATOR);
        }

        /**
         * Android looks for a public static field named exactly CREATOR to rebuild this type;
         * createFromParcel hands the Parcel to the protected constructor.
         */
        public static final Creator<DataListBean> CREATOR = new Creator<DataListBean>() {
            @Override
            public DataListBean createFromParcel(Parcel source) {
                return new DataListBean(source);
            }

            @Override
            public DataListBean[] newArray(int size) {
                // Allocates an array of the requested size with every slot null; callers fill it.
                return new DataListBean[size];
            }
        };

        /**
         * Groups an event type, an event time and an EventDataBean whose fields hold the old and
         * new values of record attributes.
         */
        public static class ChangeApplyDataBean implements Parcelable {

            private EventDataBean event_data;
            private String event_time;
            private String event_type;

            public EventDataBean getEvent_data() {
                return event_data;
            }

            public void setEvent_data(EventDataBean event_data) {
                this.event_data = event_data;
            }

            public String getEvent_time() {
                return event_time;
            }

            public void setEvent_time(String event_time) {
                this.event_time = event_time;
            }

            public String getEvent_type() {
                return event_type;
            }

            public void setEvent_type(String event_type) {
                this.event_type = event_type;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Order here is event_time, event_type, then event_data, which differs from the field
             * declaration order; only the match with the Parcel constructor matters.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.event_time);
                dest.writeString(this.event_type);
                dest.writeParcelable(this.event_data, flags);
            }

            public ChangeApplyDataBean() {
            }

            /**
             * Reads the two strings before the nested EventDataBean, the same order writeToParcel
             * used.
             */
            protected ChangeApplyDataBean(Parcel in) {
                this.event_time = in.readString();
                this.event_type = in.readString();
                this.event_data = in.readParcelable(EventDataBean.class.getClassLoader());
            }

            /**
             * Rebuilds a ChangeApplyDataBean from a Parcel; DataListBean reaches it through
             * readParcelable rather than through this field directly.
             */
            public static final Creator<ChangeApplyDataBean> CREATOR = new Creator<ChangeApplyDataBean>() {
                @Override
                public ChangeApplyDataBean createFromParcel(Parcel source) {
                    return new ChangeApplyDataBean(source);
                }

                @Override
                public ChangeApplyDataBean[] newArray(int size) {
                    return new ChangeApplyDataBean[size];
                }
            };

            /**
             * Holds attributes as OldNewBean pairs, except change_apply_reason, which is a single
             * string. Only a protected Parcel constructor is declared, so no public no-argument
             * constructor exists for this type.
             */
            public static class EventDataBean implements Parcelable {

                /**
                 * Each pair field may be null; writeParcelable and readParcelable carry a null as
                 * null.
                 */
                private OldNewBean apply_reason;
                private OldNewBean start_time;
                private OldNewBean total_days;
                private OldNewBean leave_type;
                private String change_apply_reason;
                private OldNewBean end_time;
                private List<ImageUrlListBean> image_url_list;

                public OldNewBean getApply_reason() {
                    return apply_reason;
                }

                public void setApply_reason(OldNewBean apply_reason) {
                    this.apply_reason = apply_reason;
                }

                public OldNewBean getStart_time() {
                    return start_time;
                }

                public void setStart_time(OldNewBean start_time) {
                    this.start_time = start_time;
                }

                public OldNewBean getTotal_days() {
                    return total_days;
                }

                public void setTotal_days(OldNewBean total_days) {
                    this.total_days = total_days;
                }

                public OldNewBean getLeave_type() {
                    return leave_type;
                }

                public void setLeave_type(OldNewBean leave_type) {
                    this.leave_type = leave_type;
                }

                public String getChange_apply_reason() {
                    return change_apply_reason;
                }

                public void setChange_apply_reason(String change_apply_reason) {
                    this.change_apply_reason = change_apply_reason;
                }

                public OldNewBean getEnd_time() {
                    return end_time;
                }

                public void setEnd_time(OldNewBean end_time) {
                    this.end_time = end_time;
                }

                public List<ImageUrlListBean> getImage_url_list() {
                    return image_url_list;
                }

                public void setImage_url_list(List<ImageUrlListBean> image_url_list) {
                    this.image_url_list = image_url_list;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                /**
                 * Writes the four pairs, then the reason string, then end_time, then the image
                 * list; the constructor must read in this same mixed order.
                 */
                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeParcelable(this.apply_reason, flags);
                    dest.writeParcelable(this.start_time, flags);
                    dest.writeParcelable(this.total_days, flags);
                    dest.writeParcelable(this.leave_type, flags);
                    dest.writeString(this.change_apply_reason);
                    dest.writeParcelable(this.end_time, flags);
                    // Same null and empty handling as DataListBean's list: null becomes -1 and
                    // reads back as null.
                    dest.writeTypedList(this.image_url_list);
                }

                /**
                 * Each readParcelable resolves the stored class name with OldNewBean's class
                 * loader before reading the pair contents.
                 */
                protected EventDataBean(Parcel in) {
                    this.apply_reason = in.readParcelable(OldNewBean.class.getClassLoader());
                    this.start_time = in.readParcelable(OldNewBean.class.getClassLoader());
                    this.total_days = in.readParcelable(OldNewBean.class.getClassLoader());
                    this.leave_type = in.readParcelable(OldNewBean.class.getClassLoader());
                    this.change_apply_reason = in.readString();
                    this.end_time = in.readParcelable(OldNewBean.class.getClassLoader());
                    this.image_url_list = in.createTypedArrayList(ImageUrlListBean.CREATOR);
                }

                /**
                 * Rebuilds an EventDataBean from a Parcel through the protected constructor.
                 */
                public static final Parcelable.Creator<EventDataBean> CREATOR = new Parcelable.Creator<EventDataBean>() {
                    @Override
                    public EventDataBean createFromParcel(Parcel source) {
                        return new EventDataBean(source);
                    }

                    @Override
                    public EventDataBean[] newArray(int size) {
                        return new EventDataBean[size];
                    }
                };

                /**
                 * A pair of strings, new_value and old_value, with either one possibly null.
                 */
                public static class OldNewBean implements Parcelable {

                    private String new_value;
                    private String old_value;

                    public String getNew_value() {
                        return new_value;
                    }

                    public void setNew_value(String new_value) {
                        this.new_value = new_value;
                    }

                    public String getOld_value() {
                        return old_value;
                    }

                    public void setOld_value(String old_value) {
                        this.old_value = old_value;
                    }

                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    /**
                     * new_value goes first; swapping these two lines without swapping the reads
                     * would exchange old and new on every round trip.
                     */
                    @Override
                    public void writeToParcel(Parcel dest, int flags) {
                        dest.writeString(this.new_value);
                        dest.writeString(this.old_value);
                    }

                    /**
                     * Reads new_value then old_value, matching writeToParcel.
                     */
                    protected OldNewBean(Parcel in) {
                        this.new_value = in.readString();
                        this.old_value = in.readString();
                    }

                    /**
                     * Rebuilds an OldNewBean from a Parcel; readParcelable in EventDataBean relies
                     * on this field.
                     */
                    public static final Creator<OldNewBean> CREATOR = new Creator<OldNewBean>() {
                        @Override
                        public OldNewBean createFromParcel(Parcel source) {
                            return new OldNewBean(source);
                        }

                        @Override
                        public OldNewBean[] newArray(int size) {
                            return new OldNewBean[size];
                        }
                    };
                }
            }
        }

        /**
         * Two URL strings, thumbnail_url and image_url, used as the element type of both image
         * lists in this file.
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

            /**
             * thumbnail_url is written before image_url, and the constructor reads in that order.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.thumbnail_url);
                dest.writeString(this.image_url);
            }

            /**
             * Leaves both URLs null until set.
             */
            public ImageUrlListBean() {
            }

            /**
             * Called through CREATOR for each list element read by createTypedArrayList.
             */
            protected ImageUrlListBean(Parcel in) {
                this.thumbnail_url = in.readString();
                this.image_url = in.readString();
            }

            /**
             * createTypedArrayList in DataListBean and EventDataBean calls this CREATOR directly,
             * since the list elements are written without class names.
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
