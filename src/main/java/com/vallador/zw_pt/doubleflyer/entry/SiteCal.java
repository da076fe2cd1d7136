/*
 * Holds a site's booking calendar for one term and defines the nested record types that this
 * calendar and the other booking classes share. The outer fields only hold data, and each nested
 * bean carries one request, closure or admin. TeacherReqsBean and SiteBookedBean are Parcelable
 * and share most of their fields, and TeacherReqsBean.copy converts a SiteBookedBean into a
 * TeacherReqsBean. AdminListBean is Parcelable so it can travel inside a SiteBookedBean's parcel,
 * while SiteDisabledBean has no parcel support. In each Parcelable, writeToParcel and the Parcel
 * constructor must list the fields in the same order.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class SiteCal {

    /**
     * Dates are kept as the strings they were given; nothing here parses or checks them, so
     * comparing them is left to the caller.
     */
    private String term_end; // 学期最后一天
    private String term_start; // 学期第一天
    private String today; // 当前日期
    private List<TeacherReqsBean> teacher_reqs; //待审批预定包场信息
    private List<SiteDisabledBean> site_disabled; //长期被关闭预定信息
    private List<SiteBookedBean> site_booked; //当前已预定日历（包含长期包场）

    public String getTerm_end() {
        return term_end;
    }

    public void setTerm_end(String term_end) {
        this.term_end = term_end;
    }

    public String getTerm_start() {
        return term_start;
    }

    public void setTerm_start(String term_start) {
        this.term_start = term_start;
    }

    public String getToday() {
        return today;
    }

    public void setToday(String today) {
        this.today = today;
    }

    public List<TeacherReqsBean> getTeacher_reqs() {
        return teacher_reqs;
    }

    public void setTeacher_reqs(List<TeacherReqsBean> teacher_reqs) {
        this.teacher_reqs = teacher_reqs;
    }

    public List<SiteDisabledBean> getSite_disabled() {
        return site_disabled;
    }

    public void setSite_disabled(List<SiteDisabledBean> site_disabled) {
        this.site_disabled = site_disabled;
    }

    public List<SiteBookedBean> getSite_booked() {
        return site_booked;
    }

    public void setSite_booked(List<SiteBookedBean> site_booked) {
        this.site_booked = site_booked;
    }

    /**
     * Name and id of one admin, parceled as the string first and then the int, in that order on
     * both sides.
     */
    public static class AdminListBean implements Parcelable {

        /**
         * readList in SiteBookedBean finds this field by reflection, so it must stay public,
         * static and named CREATOR.
         */
        public static final Creator<AdminListBean> CREATOR = new Creator<AdminListBean>() {
            @Override
            public AdminListBean createFromParcel(Parcel source) {
                return new AdminListBean(source);
            }

            @Override
            public AdminListBean[] newArray(int size) {
                return new AdminListBean[size];
            }
        };
        private String name;
        private int id;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.name);
            dest.writeInt(this.id);
        }

        public AdminListBean() {
        }

        protected AdminListBean(Parcel in) {
            this.name = in.readString();
            this.id = in.readInt();
        }
    }

    /**
     * One booking request with the same fields as SiteBookedBean except thumb and admin_list. It
     * is parceled in its own order, so parcel data written by one of the two types cannot be read
     * as the other.
     */
    public static class TeacherReqsBean implements Parcelable {

        public static final Parcelable.Creator<TeacherReqsBean> CREATOR = new Parcelable.Creator<TeacherReqsBean>() {
            @Override
            public TeacherReqsBean createFromParcel(Parcel source) {
                return new TeacherReqsBean(source);
            }

            @Override
            public TeacherReqsBean[] newArray(int size) {
                return new TeacherReqsBean[size];
            }
        };
        /**
         * Builds a new TeacherReqsBean from a SiteBookedBean by copying twelve fields one by one.
         * teacher_id and teacher_name are not copied and stay at 0 and null, and thumb and
         * admin_list have no counterpart here. Strings are shared by reference, which is harmless
         * because String is immutable. A null argument throws NullPointerException at the first
         * field read.
         */
        public static TeacherReqsBean copy(SiteBookedBean teacher) {

            TeacherReqsBean bean = new TeacherReqsBean();
            bean.approve_time = teacher.approve_time;
            bean.approver = teacher.approver;
            bean.approver_name = teacher.approver_name;
            bean.book_day = teacher.book_day;
            bean.comment = teacher.comment;
            bean.reason = teacher.reason;
            bean.req_time = teacher.req_time;
            bean.id = teacher.id;
            bean.site_id = teacher.site_id;
            bean.status = teacher.status;
            bean.is_deleted = teacher.is_deleted;
            bean.timetable_id = teacher.timetable_id;
            return bean;
        }
        private String teacher_name;
        private String approver_name;
        private int teacher_id; //教师id
        /**
         * Stored as a plain int; nothing here checks that it is one of the listed codes, so any
         * int passes through the setters and the parcel unchanged.
         */
        private int status; //要求订位的当前状态：30包场，20审批通过：10 审批驳回: 21 申请人撤回(已包场)：31 申请人撤回(待审批)：0 待审批
        private boolean is_deleted; //是否已删除
        private String book_day; //预定的日期
        private int approver; //审批老师id
        private int site_id; //订位id
        private String comment; //备注
        private int timetable_id; //订位中第几个时间段
        private String reason;
        private String req_time;
        private String approve_time;
        private int id;

        public String getTeacher_name() {
            return teacher_name;
        }

        public void setTeacher_name(String teacher_name) {
            this.teacher_name = teacher_name;
        }

        public String getApprover_name() {
            return approver_name;
        }

        public void setApprover_name(String approver_name) {
            this.approver_name = approver_name;
        }

        public int getTeacher_id() {
            return teacher_id;
        }

        public void setTeacher_id(int teacher_id) {
            this.teacher_id = teacher_id;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public boolean isIs_deleted() {
            return is_deleted;
        }

        public void setIs_deleted(boolean is_deleted) {
            this.is_deleted = is_deleted;
        }

        public String getBook_day() {
            return book_day;
        }

        public void setBook_day(String book_day) {
            this.book_day = book_day;
        }

        public int getApprover() {
            return approver;
        }

        public void setApprover(int approver) {
            this.approver = approver;
        }

        public int getSite_id() {
            return site_id;
        }

        public void setSite_id(int site_id) {
            this.site_id = site_id;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public int getTimetable_id() {
            return timetable_id;
        }

        public void setTimetable_id(int timetable_id) {
            this.timetable_id = timetable_id;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public String getReq_time() {
            return req_time;
        }

        public void setReq_time(String req_time) {
            this.req_time = req_time;
        }

        public String getApprove_time() {
            return approve_time;
        }

        public void setApprove_time(String approve_time) {
            this.approve_time = approve_time;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * This write order, starting with teacher_id and ending with id, belongs to this class
         * alone and is matched field for field by the Parcel constructor below. A new field must
         * be added at the same position in both places.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.teacher_id);
            dest.writeInt(this.status);
            // is_deleted is written as one byte, 1 or 0, and any nonzero byte reads back as true.
            dest.writeByte(this.is_deleted ? (byte) 1 : (byte) 0);
            dest.writeString(this.book_day);
            dest.writeInt(this.approver);
            dest.writeInt(this.site_id);
            dest.writeString(this.comment);
            dest.writeInt(this.timetable_id);
            dest.writeString(this.teacher_name);
            dest.writeString(this.approver_name);
            dest.writeString(this.reason);
            dest.writeString(this.req_time);
            dest.writeString(this.approve_time);
            dest.writeInt(this.id);
        }

        /**
         * Empty constructor used by copy and by code that fills the bean through its setters.
         */
        public TeacherReqsBean() {
        }

        /**
         * Mirrors writeToParcel read for read. Because a Parcel stores only values, a read in the
         * wrong order silently assigns values to the wrong fields.
         */
        protected TeacherReqsBean(Parcel in) {
            this.teacher_id = in.readInt();
            this.status = in.readInt();
            this.is_deleted = in.readByte() != 0;
            this.book_day = in.readString();
            this.approver = in.readInt();
            this.site_id = in.readInt();
            this.comment = in.readString();
            this.timetable_id = in.readInt();
            this.teacher_name = in.readString();
            this.approver_name = in.readString();
            this.reason = in.readString();
            this.req_time = in.readString();
            this.approve_time = in.readString();
            this.id = in.readInt();
        }
    }

    /**
     * One closed slot: a day, site and timetable slot on which booking is blocked, along with a
     * reason and a publish time. It is not Parcelable, so it cannot be written into a Parcel the
     * way the other beans here are.
     */
    public static class SiteDisabledBean {
        private String disable_day; //禁止预定的日期
        private int teacher_id;
        private String pub_time; //禁止订位参数发布时间
        private int site_id; //订位id
        private int timetable_id; //订位中第几个时间段
        private String reason; //原因
        private int id;

        public String getDisable_day() {
            return disable_day;
        }

        public void setDisable_day(String disable_day) {
            this.disable_day = disable_day;
        }

        public int getTeacher_id() {
            return teacher_id;
        }

        public void setTeacher_id(int teacher_id) {
            this.teacher_id = teacher_id;
        }

        public String getPub_time() {
            return pub_time;
        }

        public void setPub_time(String pub_time) {
            this.pub_time = pub_time;
        }

        public int getSite_id() {
            return site_id;
        }

        public void setSite_id(int site_id) {
            this.site_id = site_id;
        }

        public int getTimetable_id() {
            return timetable_id;
        }

        public void setTimetable_id(int timetable_id) {
            this.timetable_id = timetable_id;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }

    /**
     * One booked or requested slot. Beyond the fields of TeacherReqsBean it adds thumb and a list
     * of admins. Site and SiteAdminCal reuse this type.
     */
    public static class SiteBookedBean implements Parcelable {

        /**
         * Used when Site rebuilds needs through createTypedArrayList, and whenever Android reads a
         * SiteBookedBean as a Parcelable.
         */
        public static final Creator<SiteBookedBean> CREATOR = new Creator<SiteBookedBean>() {
            @Override
            public SiteBookedBean createFromParcel(Parcel source) {
                return new SiteBookedBean(source);
            }

            @Override
            public SiteBookedBean[] newArray(int size) {
                return new SiteBookedBean[size];
            }
        };
        private String teacher_name;
        private String approver_name;
        private String thumb;
        private int teacher_id; //教师id
        private int status; //要求订位的当前状态：30包场，20审批通过：10 审批驳回: 21 申请人撤回(已包场)：31 申请人撤回(待审批)：0 待审批
        private boolean is_deleted; //是否已删除
        private String book_day; //预定的日期
        private int approver; //审批老师id
        private int site_id; //订位id
        private String comment; //备注
        private int timetable_id; //订位中第几个时间段
        private String reason;
        private String req_time;
        private String approve_time;
        private int id;
        /**
         * Parceled with writeList and readList rather than the typed variants, so each element is
         * written together with its class name and read back through that class's CREATOR.
         */
        private List<AdminListBean> admin_list;

        public String getTeacher_name() {
            return teacher_name;
        }

        public void setTeacher_name(String teacher_name) {
            this.teacher_name = teacher_name;
        }

        public String getApprover_name() {
            return approver_name;
        }

        public void setApprover_name(String approver_name) {
            this.approver_name = approver_name;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public List<AdminListBean> getAdmin_list() {
            return admin_list;
        }

        public void setAdmin_list(List<AdminListBean> admin_list) {
            this.admin_list = admin_list;
        }

        public int getTeacher_id() {
            return teacher_id;
        }

        public void setTeacher_id(int teacher_id) {
            this.teacher_id = teacher_id;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public boolean isIs_deleted() {
            return is_deleted;
        }

        public void setIs_deleted(boolean is_deleted) {
            this.is_deleted = is_deleted;
        }

        public String getBook_day() {
            return book_day;
        }

        public void setBook_day(String book_day) {
            this.book_day = book_day;
        }

        public int getApprover() {
            return approver;
        }

        public void setApprover(int approver) {
            this.approver = approver;
        }

        public int getSite_id() {
            return site_id;
        }

        public void setSite_id(int site_id) {
            this.site_id = site_id;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public int getTimetable_id() {
            return timetable_id;
        }

        public void setTimetable_id(int timetable_id) {
            this.timetable_id = timetable_id;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public String getReq_time() {
            return req_time;
        }

        public void setReq_time(String req_time) {
            this.req_time = req_time;
        }

        public String getApprove_time() {
            return approve_time;
        }

        public void setApprove_time(String approve_time) {
            this.approve_time = approve_time;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.teacher_name);
            dest.writeString(this.approver_name);
            dest.writeString(this.thumb);
            dest.writeInt(this.teacher_id);
            dest.writeInt(this.status);
            dest.writeByte(this.is_deleted ? (byte) 1 : (byte) 0);
            dest.writeString(this.book_day);
            dest.writeInt(this.approver);
            dest.writeInt(this.site_id);
            dest.writeString(this.comment);
            dest.writeInt(this.timetable_id);
            dest.writeString(this.reason);
            dest.writeString(this.req_time);
            dest.writeString(this.approve_time);
            dest.writeInt(this.id);
            // A null admin_list is written with length -1 and reads back as an empty list, because
            // the constructor creates the ArrayList before reading into it.
            dest.writeList(this.admin_list);
        }

        public SiteBookedBean() {
        }

        /**
         * Reads the fields in the same order writeToParcel writes them, ending with admin_list.
         */
        protected SiteBookedBean(Parcel in) {
            this.teacher_name = in.readString();
            this.approver_name = in.readString();
            this.thumb = in.readString();
            this.teacher_id = in.readInt();
            this.status = in.readInt();
            this.is_deleted = in.readByte() != 0;
            this.book_day = in.readString();
            this.approver = in.readInt();
            this.site_id = in.readInt();
            this.comment = in.readString();
            this.timetable_id = in.readInt();
            this.reason = in.readString();
            this.req_time = in.readString();
            this.approve_time = in.readString();
            this.id = in.readInt();
            // The list is created before readList because readList appends into an existing list
            // rather than returning a new one. The class loader lets it find the CREATOR of
            // AdminListBean.
            this.admin_list = new ArrayList<AdminListBean>();
            in.readList(this.admin_list, AdminListBean.class.getClassLoader());
        }
    }
}
