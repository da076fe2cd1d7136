/*
 * Models a custom form record: the outer holder wraps one CustomFormDataBean, which carries the
 * form's metadata, its field definitions (reusing FormNew.FieldsBean) and an optional
 * ReplyDataBean with a respondent's field values and audit outcome. Only ReplyDataBean is
 * Parcelable, so a reply can be written to a Parcel, for example inside a Bundle, on its own,
 * while the surrounding form object cannot. All other members are plain getters and setters that
 * return or replace their field unchanged.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import android.os.Parcel;
import android.os.Parcelable;

import com.vallador.zw_pt.doubleflyer.entry.json.FormNew;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FormDetail {

    /**
     * Null until setFields through the setter; nothing in this class creates it, so callers must
     * handle a missing form object.
     */
    private CustomFormDataBean custom_form_data;

    public CustomFormDataBean getCustom_form_data() {
        return custom_form_data;
    }

    public void setCustom_form_data(CustomFormDataBean custom_form_data) {
        this.custom_form_data = custom_form_data;
    }

    public static class CustomFormDataBean {
        private int form_type;
        private boolean reply_sms_notice;
        private String publish_time;
        private String deadline;
        private String publisher_name;
        private int id;
        private String remark;
        private String name;
        /**
         * Null when the data carries no reply; it is a nested static class so it can be parceled
         * without its enclosing form.
         */
        private ReplyDataBean reply_data;
        private int publisher_id;
        private String publisher_icon;
        /**
         * Field definitions share the FormNew.FieldsBean type, so a field listed here has the same
         * shape as one in a newly built form.
         */
        private List<FormNew.FieldsBean> field_list;

        public int getForm_type() {
            return form_type;
        }

        public void setForm_type(int form_type) {
            this.form_type = form_type;
        }

        public boolean isReply_sms_notice() {
            return reply_sms_notice;
        }

        public void setReply_sms_notice(boolean reply_sms_notice) {
            this.reply_sms_notice = reply_sms_notice;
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

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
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

        public List<FormNew.FieldsBean> getField_list() {
            return field_list;
        }

        public void setField_list(List<FormNew.FieldsBean> field_list) {
            this.field_list = field_list;
        }

        /**
         * Holds the submitted values plus the audit result; the Parcel layout is spelled out
         * twice, in writeToParcel and in the Parcel constructor, and both must list the fields in
         * the same order.
         */
        public static class ReplyDataBean implements Parcelable{
            private String status;
            /**
             * After a Parcel round trip this is never null, because a null map is written as size
             * 0 and read back as a new, empty HashMap.
             */
            private Map<String, String> fields_value;
            private String audit_time;
            private String auditor_name;
            private String reply_time;
            private String auditor_reply;
            private int id;

            public Map<String, String> getFields_value() {
                return fields_value;
            }

            public void setFields_value(Map<String, String> fields_value) {
                this.fields_value = fields_value;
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

            public String getAuditor_name() {
                return auditor_name;
            }

            public void setAuditor_name(String auditor_name) {
                this.auditor_name = auditor_name;
            }

            public String getAuditor_reply() {
                return auditor_reply;
            }

            public void setAuditor_reply(String auditor_reply) {
                this.auditor_reply = auditor_reply;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }


            /**
             * Declaring the Parcel constructor removes the implicit no-argument one, so this empty
             * constructor keeps plain construction available; it leaves the strings and the map
             * null and id 0.
             */
            public ReplyDataBean() {

            }

            @Override
            public int describeContents() {
                // Zero tells the framework the parcel holds no file descriptors.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Write order is status, map size, each key then value, reply_time, audit_time,
                // auditor_name, auditor_reply, id; the Parcel constructor reads exactly this
                // order, so any change must be made in both places.
                dest.writeString(this.status);
                // The count goes first so the reader knows how many pairs follow; for example
                // {"a":"x","b":"y"} is written as 2, then a, x, b, y in the map's iteration order.
                dest.writeInt(this.fields_value == null ? 0 : this.fields_value.size());
                if (this.fields_value != null) {
                    for (Map.Entry<String, String> entry : this.fields_value.entrySet()) {
                        dest.writeString(entry.getKey());
                        dest.writeString(entry.getValue());
                    }
                }
                // reply_time is written before audit_time, unlike the field declarations; the
                // reader follows this write order, not the declaration order.
                dest.writeString(this.reply_time);
                dest.writeString(this.audit_time);
                dest.writeString(this.auditor_name);
                dest.writeString(this.auditor_reply);
                dest.writeInt(this.id);
            }

            protected ReplyDataBean(Parcel in) {
                this.status = in.readString();
                // A count of 0 gives an empty map; a negative count from a corrupted parcel makes
                // the HashMap constructor throw IllegalArgumentException.
                int fields_valueSize = in.readInt();
                // Pairs are put into a new HashMap, so the iteration order of the source map is
                // not kept, which does not affect lookup by key.
                this.fields_value = new HashMap<String, String>(fields_valueSize);
                for (int i = 0; i < fields_valueSize; i++) {
                    String key = in.readString();
                    String value = in.readString();
                    this.fields_value.put(key, value);
                }
                this.reply_time = in.readString();
                this.audit_time = in.readString();
                this.auditor_name = in.readString();
                this.auditor_reply = in.readString();
                this.id = in.readInt();
            }

            /**
             * Android builds instances from a parcel through this public static CREATOR field;
             * createFromParcel simply hands the parcel to the protected constructor above.
             */
            public static final Parcelable.Creator<ReplyDataBean> CREATOR = new Parcelable.Creator<ReplyDataBean>() {
                @Override
                public ReplyDataBean createFromParcel(Parcel source) {
                    return new ReplyDataBean(source);
                }

                @Override
                public ReplyDataBean[] newArray(int size) {
                    // Returns an array of the requested size filled with nulls, which the
                    // framework fills in itself.
                    return new ReplyDataBean[size];
                }
            };
        }


    }
}
