/*
 * A single named time slot that can be passed as a Parcelable or marked Serializable. It holds an
 * id, a name, start and end times as plain strings, and a showAll flag. The times are stored
 * exactly as they are set: nothing here parses them, checks their format or checks that start
 * comes before end.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class ScheduleTime implements Parcelable, Serializable {
    private int id;
    private String name;
    private String start_time;
    private String end_time;
    private boolean showAll;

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

    public boolean isShowAll() {
        return showAll;
    }

    public void setShowAll(boolean showAll) {
        this.showAll = showAll;
    }

    public ScheduleTime() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields must be written in the same order the Parcel constructor reads them: id, name,
        // start_time, end_time, then showAll.
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.start_time);
        dest.writeString(this.end_time);
        // showAll is sent as one byte, 1 or 0, and any nonzero byte is read back as true.
        dest.writeByte(this.showAll ? (byte) 1 : (byte) 0);
    }

    protected ScheduleTime(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.start_time = in.readString();
        this.end_time = in.readString();
        this.showAll = in.readByte() != 0;
    }

    public static final Creator<ScheduleTime> CREATOR = new Creator<ScheduleTime>() {
        @Override
        public ScheduleTime createFromParcel(Parcel source) {
            return new ScheduleTime(source);
        }

        @Override
        public ScheduleTime[] newArray(int size) {
            return new ScheduleTime[size];
        }
    };
}
