/*
 * Holds the four values that pick out one lesson slot: a class id, a subject id, a timetable id
 * and a course date string. It carries them between Android components as a Parcelable. The public
 * constructor sets all four at once. The Parcel constructor, reached through CREATOR, reads them
 * back in the same int, int, int, string order that writeToParcel writes them. equals and hashCode
 * both use all four values, so two requests for the same slot can stand in for each other in sets
 * and as map keys.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import android.os.Parcel;
import android.os.Parcelable;

public class ScheduleReplaceApplyRequest implements Parcelable {
    private int class_id;
    private int subject_id;
    private int timetable_id;
    private String course_date;

    public ScheduleReplaceApplyRequest(int class_id, int subject_id, int timetable_id, String course_date) {
        this.class_id = class_id;
        this.subject_id = subject_id;
        this.timetable_id = timetable_id;
        this.course_date = course_date;
    }

    public int getClass_id() {
        return class_id;
    }

    public void setClass_id(int class_id) {
        this.class_id = class_id;
    }

    public int getSubject_id() {
        return subject_id;
    }

    public void setSubject_id(int subject_id) {
        this.subject_id = subject_id;
    }

    public int getTimetable_id() {
        return timetable_id;
    }

    public void setTimetable_id(int timetable_id) {
        this.timetable_id = timetable_id;
    }

    public String getCourse_date() {
        return course_date;
    }

    public void setCourse_date(String course_date) {
        this.course_date = course_date;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ScheduleReplaceApplyRequest that = (ScheduleReplaceApplyRequest) o;

        // The three ids are compared by value and the dates by String.equals, so two separately
        // built date strings with the same text still match.
        return that.class_id == class_id && that.subject_id == subject_id && that.timetable_id == timetable_id && that.course_date.equals(course_date);
    }

    @Override
    public int hashCode() {
        // Folds the same four values that equals checks, using the usual multiplier of 31, so
        // equal requests always get equal hashes; for example, ids 2, 3 and 4 with a null date
        // give ((2*31+3)*31+4)*31+0 = 62589.
        int result = class_id;
        result = 31 * result + subject_id;
        result = 31 * result + timetable_id;
        result = 31 * result + (course_date != null ? course_date.hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.class_id);
        dest.writeInt(this.subject_id);
        dest.writeInt(this.timetable_id);
        dest.writeString(this.course_date);
    }

    /**
     * Must read in exactly the order writeToParcel wrote; changing the order on one side only
     * shifts each later value into the wrong field.
     */
    protected ScheduleReplaceApplyRequest(Parcel in) {
        this.class_id = in.readInt();
        this.subject_id = in.readInt();
        this.timetable_id = in.readInt();
        this.course_date = in.readString();
    }

    public static final Creator<ScheduleReplaceApplyRequest> CREATOR = new Creator<ScheduleReplaceApplyRequest>() {
        @Override
        public ScheduleReplaceApplyRequest createFromParcel(Parcel source) {
            return new ScheduleReplaceApplyRequest(source);
        }

        @Override
        public ScheduleReplaceApplyRequest[] newArray(int size) {
            return new ScheduleReplaceApplyRequest[size];
        }
    };
}
