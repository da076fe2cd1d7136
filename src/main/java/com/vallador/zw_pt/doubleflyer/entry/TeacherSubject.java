/*
 * Carries a class and subject pairing plus two UI flags and a homework id, and can be passed
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor must handle
 * the same seven fields in the same order, and CREATOR uses that constructor to rebuild instances.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import android.os.Parcel;
import android.os.Parcelable;

public class TeacherSubject implements Parcelable {

    private int class_id;
    private String class_name;
    private int subject_id;
    private String subject_name;
    private boolean checked;
    private boolean worked; //作业收发登录页面，是否存在作业标志位
    private int homeworkId; //作业id

    public int getHomewrokId() {
        return homeworkId;
    }

    public void setHomeworkId(int homeworkId) {
        this.homeworkId = homeworkId;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * Fields not passed here keep their defaults: checked and worked false, homeworkId 0.
     */
    public TeacherSubject(int class_id, String class_name, int subject_id, String subject_name) {
        this.class_id = class_id;
        this.class_name = class_name;
        this.subject_id = subject_id;
        this.subject_name = subject_name;
    }

    /**
     * Leaves both names null and both ids 0.
     */
    public TeacherSubject() {
    }

    public int getClass_id() {
        return class_id;
    }

    public void setClass_id(int class_id) {
        this.class_id = class_id;
    }

    public String getClass_name() {
        return class_name;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public int getSubject_id() {
        return subject_id;
    }

    public void setSubject_id(int subject_id) {
        this.subject_id = subject_id;
    }

    public String getSubject_name() {
        return subject_name;
    }

    public void setSubject_name(String subject_name) {
        this.subject_name = subject_name;
    }

    public boolean isWorked() {
        return worked;
    }

    public void setWorked(boolean worked) {
        this.worked = worked;
    }

    /**
     * Required by the Parcelable contract; newArray returns an array of nulls of the given size.
     */
    public static final Parcelable.Creator<TeacherSubject> CREATOR = new Parcelable.Creator<TeacherSubject>() {
        @Override
        public TeacherSubject createFromParcel(Parcel source) {
            return new TeacherSubject(source);
        }

        @Override
        public TeacherSubject[] newArray(int size) {
            return new TeacherSubject[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means no file descriptors are among the written contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order here must match the reads in the Parcel constructor; a new field has to be written
        // and read at the same position in both.
        dest.writeInt(this.class_id);
        dest.writeString(this.class_name);
        dest.writeInt(this.subject_id);
        dest.writeString(this.subject_name);
        // Booleans are written as one byte, 1 for true and 0 for false, and read back as true for
        // any non-zero byte.
        dest.writeByte(this.checked ? (byte) 1 : (byte) 0);
        dest.writeByte(this.worked ? (byte) 1 : (byte) 0);
        dest.writeInt(this.homeworkId);
    }

    protected TeacherSubject(Parcel in) {
        this.class_id = in.readInt();
        this.class_name = in.readString();
        this.subject_id = in.readInt();
        this.subject_name = in.readString();
        this.checked = in.readByte() != 0;
        this.worked = in.readByte() != 0;
        this.homeworkId = in.readInt();
    }


}
