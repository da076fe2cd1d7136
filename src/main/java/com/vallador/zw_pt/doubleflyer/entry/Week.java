/*
 * Holds five strings for a day: time, date, day of week, years and month. It is Parcelable, so a
 * Week can be put in a Bundle. writeToParcel and the Parcel constructor share one fixed field
 * order.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import android.os.Parcel;
import android.os.Parcelable;

public class Week implements Parcelable {
    private String time;
    private String date;
    private String dayOfWeek;
    private String years;
    private String month;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDayOfWeek() {
        return dayOfWeek;
    }

    public void setDayOfWeek(String dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }

    public String getYears() {
        return years;
    }

    public void setYears(String years) {
        this.years = years;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public Week() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order matters: the constructor below reads the same five strings in this sequence, so
        // swapping two writes would, for example, put the date string into time on the reading
        // side.
        dest.writeString(this.time);
        dest.writeString(this.date);
        dest.writeString(this.dayOfWeek);
        dest.writeString(this.years);
        dest.writeString(this.month);
    }

    protected Week(Parcel in) {
        this.time = in.readString();
        this.date = in.readString();
        this.dayOfWeek = in.readString();
        this.years = in.readString();
        this.month = in.readString();
    }

    /**
     * The framework finds this through its exact public static name; createFromParcel defers to
     * the protected constructor.
     */
    public static final Creator<Week> CREATOR = new Creator<Week>() {
        @Override
        public Week createFromParcel(Parcel source) {
            return new Week(source);
        }

        @Override
        public Week[] newArray(int size) {
            return new Week[size];
        }
    };
}
