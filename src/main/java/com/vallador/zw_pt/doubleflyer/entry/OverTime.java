/*
 * Holds one page of overtime requests. Each request has a work date, start and end times, hours,
 * applicant details, an application reason, reply details and a verify_abled flag. Each request
 * can be written into an Android Parcel and rebuilt from one, so it can be put in an Intent or
 * Bundle. The writer and the Parcel constructor must list the fourteen fields in the same order.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class OverTime {
    private int page_num;
    private List<DataListBean> data_list;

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

    public static class DataListBean implements Parcelable {
        private int id;
        private int status;
        /**
         * Dates and times are kept as strings exactly as received. Nothing here parses them or
         * checks that end_time comes after start_time.
         */
        private String work_date;
        private String start_time;
        private String end_time;
        /**
         * Holds whole hours only, since the field is an int; a request of 1.5 hours has no exact
         * value here.
         */
        private int overtime_hours;
        private String applicant_name;
        private String applicant_icon_url;
        private String apply_time;
        private String apply_reason;
        /**
         * replier_name, reply_time and reply_content stay null until a reply is stored. Parcel
         * strings keep null, so these fields also come back null after unparcelling.
         */
        private String replier_name;
        private String reply_time;
        private String reply_content;
        private boolean verify_abled;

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

        public String getWork_date() {
            return work_date;
        }

        public void setWork_date(String work_date) {
            this.work_date = work_date;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public int getOvertime_hours() {
            return overtime_hours;
        }

        public void setOvertime_hours(int overtime_hours) {
            this.overtime_hours = overtime_hours;
        }

        public String getApplicant_name() {
            return applicant_name;
        }

        public void setApplicant_name(String applicant_name) {
            this.applicant_name = applicant_name;
        }

        public String getApplicant_icon_url() {
            return applicant_icon_url;
        }

        public void setApplicant_icon_url(String applicant_icon_url) {
            this.applicant_icon_url = applicant_icon_url;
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

        public String getReply_content() {
            return reply_content;
        }

        public void setReply_content(String reply_content) {
            this.reply_content = reply_content;
        }

        public boolean isVerify_abled() {
            return verify_abled;
        }

        public void setVerify_abled(boolean verify_abled) {
            this.verify_abled = verify_abled;
        }

        /**
         * Kept next to the Parcel constructor so a request can still be built with no arguments
         * and filled through setters.
         */
        public DataListBean() {
        }

        /**
         * Returns 0 because the Parcel holds no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the ints and strings in declaration order, then the flag as one byte: 1 for true,
         * 0 for false. Each write here has a matching read at the same position in the Parcel
         * constructor.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeInt(this.status);
            dest.writeString(this.work_date);
            dest.writeString(this.start_time);
            dest.writeString(this.end_time);
            dest.writeInt(this.overtime_hours);
            dest.writeString(this.applicant_name);
            dest.writeString(this.applicant_icon_url);
            dest.writeString(this.apply_time);
            dest.writeString(this.apply_reason);
            dest.writeString(this.replier_name);
            dest.writeString(this.reply_time);
            dest.writeString(this.reply_content);
            dest.writeByte(this.verify_abled ? (byte) 1 : (byte) 0);
        }

        /**
         * Reads the fields back in write order. The last byte becomes true for any nonzero value,
         * so 1 gives true and 0 gives false. A read in the wrong position gives no error and fills
         * fields with the wrong data.
         */
        protected DataListBean(Parcel in) {
            this.id = in.readInt();
            this.status = in.readInt();
            this.work_date = in.readString();
            this.start_time = in.readString();
            this.end_time = in.readString();
            this.overtime_hours = in.readInt();
            this.applicant_name = in.readString();
            this.applicant_icon_url = in.readString();
            this.apply_time = in.readString();
            this.apply_reason = in.readString();
            this.replier_name = in.readString();
            this.reply_time = in.readString();
            this.reply_content = in.readString();
            this.verify_abled = in.readByte() != 0;
        }

        /**
         * Android finds this static field by name when rebuilding requests from a Parcel. newArray
         * only creates an array of nulls of the given size.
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
    }
}
