/*
 * One sign-in entry passed between Android components as a Parcelable. It holds a name, status,
 * sign time and sign id, an icon, the apply status, time and reason, the auditor name and audit
 * content, an attendance status, a class id and an abnormal flag. JSON supplies name from either
 * the "name" key or the "class_name" key. writeToParcel and the Parcel constructor walk every
 * field in one fixed order, with sign_abnormal and class_id last. toString gives a text dump, and
 * since equals is not overridden, instances compare by identity.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SignInList implements Parcelable {

    /**
     * When written back out to JSON, this field uses the "name" key.
     */
    @SerializedName(alternate = "class_name",value = "name")
    private String name;
    private String status;
    private String sign_time;

    private int sign_id;

    private String icon;
    private String audit_content;
    private String apply_status;
    private String apply_time;
    private String apply_reason;
    private String auditor_name;
    private String attendance_status;


    /**
     * class_id is declared after its accessors, which has no effect; what matters is its place in
     * the Parcel order, written last after sign_abnormal.
     */
    public int getClass_id() {
        return class_id;
    }

    public void setClass_id(int class_id) {
        this.class_id = class_id;
    }

    private int class_id;

    /**
     * In a Parcel, sign_abnormal travels as one byte, 1 for true and 0 for false.
     */
    public boolean isSign_abnormal() {
        return sign_abnormal;
    }

    public void setSign_abnormal(boolean sign_abnormal) {
        this.sign_abnormal = sign_abnormal;
    }

    private boolean sign_abnormal;

    public String getAudit_content() {
        return audit_content;
    }

    public void setAudit_content(String audit_content) {
        this.audit_content = audit_content;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSign_time() {
        return sign_time;
    }

    public void setSign_time(String sign_time) {
        this.sign_time = sign_time;
    }

    public int getSign_id() {
        return sign_id;
    }

    public void setSign_id(int sign_id) {
        this.sign_id = sign_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getApply_status() {
        return apply_status;
    }

    public void setApply_status(String apply_status) {
        this.apply_status = apply_status;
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

    public String getAuditor_name() {
        return auditor_name;
    }

    public void setAuditor_name(String auditor_name) {
        this.auditor_name = auditor_name;
    }

    public String getAttendance_status() {
        return attendance_status;
    }

    public void setAttendance_status(String attendance_status) {
        this.attendance_status = attendance_status;
    }

    /**
     * Prints eleven of the fields in a fixed text form; class_id and sign_abnormal are not
     * included, so log lines built from it will not show them. A null string prints as null inside
     * the quotes.
     */
    @Override
    public String toString() {
        return "SignInList{" +
                "status='" + status + '\'' +
                ", sign_time='" + sign_time + '\'' +
                ", audit_content='" + audit_content + '\'' +
                ", sign_id=" + sign_id +
                ", apply_status='" + apply_status + '\'' +
                ", icon='" + icon + '\'' +
                ", apply_time='" + apply_time + '\'' +
                ", apply_reason='" + apply_reason + '\'' +
                ", name='" + name + '\'' +
                ", auditor_name='" + auditor_name + '\'' +
                ", attendance_status='" + attendance_status + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the contract with the Parcel constructor: the string and id fields first,
        // with sign_id third, then the abnormal flag as a byte and class_id as the final int.
        dest.writeString(this.status);
        dest.writeString(this.sign_time);
        dest.writeInt(this.sign_id);
        dest.writeString(this.name);
        dest.writeString(this.icon);
        dest.writeString(this.audit_content);
        dest.writeString(this.apply_status);
        dest.writeString(this.apply_time);
        dest.writeString(this.apply_reason);
        dest.writeString(this.auditor_name);
        dest.writeString(this.attendance_status);
        dest.writeByte(this.sign_abnormal ? (byte) 1 : (byte) 0);
        dest.writeInt(this.class_id);
    }

    /**
     * The public no-argument constructor leaves every string null, the ints 0 and the flag false,
     * for callers or mappers that fill the fields afterwards.
     */
    public SignInList() {
    }

    /**
     * Reads back in exactly the write order; if the two orders ever differ, values shift into the
     * wrong fields.
     */
    protected SignInList(Parcel in) {
        this.status = in.readString();
        this.sign_time = in.readString();
        this.sign_id = in.readInt();
        this.name = in.readString();
        this.icon = in.readString();
        this.audit_content = in.readString();
        this.apply_status = in.readString();
        this.apply_time = in.readString();
        this.apply_reason = in.readString();
        this.auditor_name = in.readString();
        this.attendance_status = in.readString();
        this.sign_abnormal = in.readByte() != 0;
        this.class_id = in.readInt();
    }

    /**
     * Android uses CREATOR to rebuild single instances and arrays when unparceling; newArray only
     * allocates an array whose slots are all null.
     */
    public static final Creator<SignInList> CREATOR = new Creator<SignInList>() {
        @Override
        public SignInList createFromParcel(Parcel source) {
            return new SignInList(source);
        }

        @Override
        public SignInList[] newArray(int size) {
            return new SignInList[size];
        }
    };
}
