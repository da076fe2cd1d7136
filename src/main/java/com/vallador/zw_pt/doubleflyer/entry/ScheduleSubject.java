/*
 * One lesson entry of a schedule. It is filled from JSON, where the SerializedName annotations let
 * more than one server key land in the same field, and it is also shown as a row in a multi-type
 * list adapter. Besides the server values it carries client-side flags (alarm, conflict, isSelect,
 * elective, week_status), and these are written to the Parcel with everything else, so a subject
 * passed between screens keeps its flags. Identity is narrower than the data: equals and hashCode
 * look only at class_id, subject_id, period_id and sTime. The Parcel path writes each instance
 * field explicitly, and reads it back in the same order.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ScheduleSubject implements Serializable,MultiItemEntity,Parcelable {
    private static final long serialVersionUID = -8886542691944022400L;
    /**
     * Gson fills class_name from either the "class_name" key or the "school_place_name" key, and
     * writes it back out under "class_name".
     */
    @SerializedName(alternate = "school_place_name",value = "class_name")
    private String class_name;
    private String timeName;
    private int teacher_id;
    /**
     * sTime is a long start value; together with the three ids it decides equality, so two entries
     * that differ only in sTime count as different lessons.
     */
    private long sTime;

    private long eTime;
    private String remark;

    private List<Schedule.TeacherScheduleList> teacherSchedules;

    private String start_time;
    private int class_id;
    private String end_time;
    private String single_double;
    /**
     * Either "subject_id" or "course_id" in the JSON fills this field.
     */
    @SerializedName(alternate = "course_id",value = "subject_id")
    private int subject_id;
    private String name;

    /**
     * Takes its value from the "teacher_name" or the "teacher_names" key; whichever is present
     * ends up in this one string.
     */
    @SerializedName(alternate = "teacher_names",value = "teacher_name")
    private String teacher_name;
    private String subject_name;
    private String subject_time;
    private boolean alarm;

    /**
     * Subjects built directly start with week_status 0 and elective false; the Parcel constructor
     * replaces both with the stored values.
     */
    public ScheduleSubject() {
        week_status = 0;
        this.elective = false;
    }

    public boolean isAlarm() {
        return alarm;
    }

    public void setAlarm(boolean alarm) {
        this.alarm = alarm;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    private int period_id;

    public long geteTime() {
        return eTime;
    }

    public void seteTime(long eTime) {
        this.eTime = eTime;
    }

    private int week_status;

    private boolean conflict;
    private boolean isSelect;


    public int getWeek_status() {
        return week_status;
    }

    public void setWeek_status(int week_status) {
        this.week_status = week_status;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public int getClass_id() {
        return class_id;
    }

    public void setClass_id(int class_id) {
        this.class_id = class_id;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public List<Schedule.TeacherScheduleList> getTeacherSchedules() {
        return teacherSchedules;
    }

    public void setTeacherSchedules(List<Schedule.TeacherScheduleList> teacherSchedules) {
        this.teacherSchedules = teacherSchedules;
    }

    public long getsTime() {
        return sTime;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setsTime(long sTime) {
        this.sTime = sTime;
    }

    public int getTeacher_id() {
        return teacher_id;
    }

    public void setTeacher_id(int teacher_id) {
        this.teacher_id = teacher_id;
    }

    public String getTimeName() {
        return timeName;
    }

    public void setTimeName(String timeName) {
        this.timeName = timeName;
    }

    public String getClass_name() {
        return class_name;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public boolean isElective() {
        return elective;
    }

    public void setElective(boolean elective) {
        this.elective = elective;
    }

    private boolean elective;

    /**
     * Every ScheduleSubject reports the same fixed type, so the multi-item adapter gives all of
     * them one layout; another entity type in the same list needs a different value to get a
     * different layout.
     */
    @Override
    public int getItemType() {
        return 1011;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public boolean isConflict() {
        return conflict;
    }

    public void setConflict(boolean conflict) {
        this.conflict = conflict;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ScheduleSubject that = (ScheduleSubject) o;

        // Only class_id, subject_id, period_id and sTime are compared; the name strings, teacher
        // data, time strings and flags are ignored, so a subject with alarm set equals the same
        // lesson without it.
        return !(that.class_id != class_id || that.subject_id != subject_id || that.period_id != period_id || that.sTime != sTime);
    }

    @Override
    public int hashCode() {
        int result = class_id;
        result = 31 * result + subject_id;
        result = 31 * result + period_id;
        // Folds the 64-bit sTime into 32 bits by XOR-ing its high and low halves, which gives the
        // same result as Long.hashCode; for example, sTime 1 adds 1, and 4294967296 (1 shifted
        // left by 32) also adds 1.
        result = 31 * result + (int) (sTime ^ (sTime >>> 32));
        return result;
    }



    public int getPeriod_id() {
        return period_id;
    }

    public void setPeriod_id(int period_id) {
        this.period_id = period_id;
    }

    public String getSubject_time() {
        return subject_time;
    }

    public void setSubject_time(String subject_time) {
        this.subject_time = subject_time;
    }

    public String getSingle_double() {
        return single_double;
    }

    public void setSingle_double(String single_double) {
        this.single_double = single_double;
    }

    public int getSubject_id() {
        return subject_id;
    }

    public void setSubject_id(int subject_id) {
        this.subject_id = subject_id;
    }

    public String getTeacher_name() {
        return teacher_name;
    }

    public void setTeacher_name(String teacher_name) {
        this.teacher_name = teacher_name;
    }

    public String getSubject_name() {
        return subject_name;
    }

    public void setSubject_name(String subject_name) {
        this.subject_name = subject_name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.class_name);
        dest.writeString(this.timeName);
        dest.writeInt(this.teacher_id);
        dest.writeLong(this.sTime);
        dest.writeLong(this.eTime);
        dest.writeString(this.remark);
        // writeTypedList writes each element with that element's own writeToParcel, and the Parcel
        // constructor rebuilds them through Schedule.TeacherScheduleList.CREATOR.
        dest.writeTypedList(this.teacherSchedules);
        dest.writeString(this.start_time);
        dest.writeInt(this.class_id);
        dest.writeInt(this.week_status);
        dest.writeString(this.end_time);
        dest.writeString(this.single_double);
        dest.writeInt(this.subject_id);
        dest.writeString(this.teacher_name);
        dest.writeString(this.name);
        dest.writeString(this.subject_name);
        dest.writeString(this.subject_time);
        dest.writeInt(this.period_id);
        // Booleans are stored as single bytes, 1 for true and 0 for false; on reading, any nonzero
        // byte counts as true.
        dest.writeByte(this.conflict ? (byte) 1 : (byte) 0);
        dest.writeByte(this.alarm ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
        dest.writeByte(this.elective ? (byte) 1 : (byte) 0);
    }

    /**
     * Mirrors writeToParcel field for field; for example, week_status sits between class_id and
     * end_time on both sides. A new field has to be added at the same position in both methods.
     */
    protected ScheduleSubject(Parcel in) {
        this.class_name = in.readString();
        this.timeName = in.readString();
        this.teacher_id = in.readInt();
        this.sTime = in.readLong();
        this.eTime = in.readLong();
        this.remark = in.readString();
        this.teacherSchedules = in.createTypedArrayList(Schedule.TeacherScheduleList.CREATOR);
        this.start_time = in.readString();
        this.class_id = in.readInt();
        this.week_status = in.readInt();
        this.end_time = in.readString();
        this.single_double = in.readString();
        this.subject_id = in.readInt();
        this.teacher_name = in.readString();
        this.name = in.readString();
        this.subject_name = in.readString();
        this.subject_time = in.readString();
        this.period_id = in.readInt();
        this.conflict = in.readByte() != 0;
        this.alarm = in.readByte() != 0;
        this.isSelect = in.readByte() != 0;
        this.elective = in.readByte() != 0;
    }

    public static final Creator<ScheduleSubject> CREATOR = new Creator<ScheduleSubject>() {
        @Override
        public ScheduleSubject createFromParcel(Parcel source) {
            return new ScheduleSubject(source);
        }

        @Override
        public ScheduleSubject[] newArray(int size) {
            return new ScheduleSubject[size];
        }
    };
}
