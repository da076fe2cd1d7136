/*
 * Wraps a list of reply entries, each a DataListBean that is Parcelable so a single entry can be
 * flattened into a Parcel and rebuilt from it. Writing goes through writeToParcel and reading goes
 * through the Parcel constructor, and the two must handle the same six fields in the same order.
 * Apart from that, the types only store and return values.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

public class FormReply {
    private List<DataListBean> data_list;

    public List<DataListBean> getData_list() {
        return data_list;
    }

    public void setData_list(List<DataListBean> data_list) {
        this.data_list = data_list;
    }

    public static class DataListBean implements Parcelable {
        private int id;
        private String name;
        private String status;
        private String reply_time;
        private String audit_time;
        private String auditor_reply;

        public DataListBean() {
        }

        /**
         * Reads fields in exactly the order writeToParcel writes them (one int, then five
         * strings); adding or reordering a field in one place without the other shifts every later
         * value.
         */
        protected DataListBean(Parcel in) {
            this.id = in.readInt();
            this.name = in.readString();
            this.status = in.readString();
            this.reply_time = in.readString();
            this.audit_time = in.readString();
            this.auditor_reply = in.readString();
        }

        @Override
        public int describeContents() {
            // 0 means the parcel holds no file descriptors or other special objects.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeString(this.name);
            dest.writeString(this.status);
            dest.writeString(this.reply_time);
            dest.writeString(this.audit_time);
            dest.writeString(this.auditor_reply);
        }

        /**
         * Android locates this factory by the name CREATOR, so it must stay public, static and
         * final under that name.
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

        public String getAuditor_reply() {
            return auditor_reply;
        }

        public void setAuditor_reply(String auditor_reply) {
            this.auditor_reply = auditor_reply;
        }
    }
}
