/*
 * Request body for a new form: a name, a remark, an SMS flag, a deadline string, a ReceiverBean of
 * receiver id lists, and a list of FieldsBean definitions. The outer class and ReceiverBean take
 * values only through setters. FieldsBean is a MultiItemEntity whose item type comes from its
 * settable type field, so one adapter can pick a row layout per field. It is also Parcelable, so
 * field definitions can be passed between Android components.
 */
package com.vallador.zw_pt.doubleflyer.entry.json;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class FormNew {
    private String name;
    private String remark;
    /**
     * A primitive boolean, so it is false unless set.
     */
    private boolean reply_sms_notice;
    private String deadline;
    private ReceiverBean receiver;
    private List<FieldsBean> fields;

    public void setName(String name) {
        this.name = name;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setReply_sms_notice(boolean reply_sms_notice) {
        this.reply_sms_notice = reply_sms_notice;
    }

    public void setDeadline(String deadline) {
        this.deadline = deadline;
    }

    public void setReceiver(ReceiverBean receiver) {
        this.receiver = receiver;
    }

    public void setFields(List<FieldsBean> fields) {
        this.fields = fields;
    }

    /**
     * Four independent id lists; any list left unset stays null.
     */
    public static class ReceiverBean {
        private List<Integer> dept_id_list;
        private List<Integer> group_id_list;
        private List<Integer> role_id_list;
        private List<Integer> teacher_id_list;

        public void setDept_id_list(List<Integer> dept_id_list) {
            this.dept_id_list = dept_id_list;
        }

        public void setGroup_id_list(List<Integer> group_id_list) {
            this.group_id_list = group_id_list;
        }

        public void setRole_id_list(List<Integer> role_id_list) {
            this.role_id_list = role_id_list;
        }

        public void setTeacher_id_list(List<Integer> teacher_id_list) {
            this.teacher_id_list = teacher_id_list;
        }
    }

    /**
     * Describes one form field and also serves as its own adapter row and Parcel payload.
     */
    public static class FieldsBean implements MultiItemEntity, Parcelable {
        private int id;
        private String key;
        private String name;
        private String field_type;
        private boolean not_null;
        private List<String> options;
        /**
         * Starts as an empty string rather than null, so a new field reads back as blank; a Parcel
         * round trip still restores null if null was written.
         */
        private String content = "";
        private List<String> radios;
        /**
         * Adapter view type, 0 until set and independent of field_type; it is the only value
         * getItemType reports.
         */
        private int type;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getField_type() {
            return field_type;
        }

        public void setField_type(String field_type) {
            this.field_type = field_type;
        }

        public boolean isNot_null() {
            return not_null;
        }

        public void setNot_null(boolean not_null) {
            this.not_null = not_null;
        }

        public List<String> getOptions() {
            return options;
        }

        public void setOptions(List<String> options) {
            this.options = options;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public List<String> getRadios() {
            return radios;
        }

        public void setRadios(List<String> radios) {
            this.radios = radios;
        }

        public void setType(int type) {
            this.type = type;
        }

            /**
             * Returns type unchanged, so the adapter's layout choice follows the last value passed
             * to setType.
             */
            @Override
            public int getItemType() {
                return type;
            }
        /**
         * Declared explicitly because the protected Parcel constructor removes the implicit
         * no-argument one.
         */
        public FieldsBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeString(this.key);
            dest.writeString(this.name);
            dest.writeString(this.field_type);
            // The boolean goes out as a single byte, 1 or 0, and is read back as true for any
            // non-zero byte.
            dest.writeByte(this.not_null ? (byte) 1 : (byte) 0);
            // A null options or radios list is written as a null marker and comes back as null,
            // not as an empty list.
            dest.writeStringList(this.options);
            dest.writeString(this.content);
            dest.writeStringList(this.radios);
            dest.writeInt(this.type);
        }

        /**
         * Reads the fields in the order writeToParcel wrote them: id, key, name, field_type,
         * not_null, options, content, radios, type. A new field must be added at the same position
         * in both methods.
         */
        protected FieldsBean(Parcel in) {
            this.id = in.readInt();
            this.key = in.readString();
            this.name = in.readString();
            this.field_type = in.readString();
            this.not_null = in.readByte() != 0;
            this.options = in.createStringArrayList();
            this.content = in.readString();
            this.radios = in.createStringArrayList();
            this.type = in.readInt();
        }

        /**
         * Android finds this public static CREATOR by name to rebuild FieldsBean objects and
         * arrays from a Parcel.
         */
        public static final Creator<FieldsBean> CREATOR = new Creator<FieldsBean>() {
            @Override
            public FieldsBean createFromParcel(Parcel source) {
                return new FieldsBean(source);
            }

            @Override
            public FieldsBean[] newArray(int size) {
                return new FieldsBean[size];
            }
        };
    }
}
