/*
 * Pairs a Week with a ScheduleSubject so the two can travel as one Parcelable and be compared as
 * one value. writeToParcel nests both objects with writeParcelable. The Parcel constructor reads
 * them back in the same order, passing each class's loader so the nested type can be resolved. Two
 * pairs are equal only when both their Weeks and their subjects are equal, and ScheduleSubject
 * equality looks only at its class, subject, period and sTime values.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import android.os.Parcel;
import android.os.Parcelable;

public class ScheduleReplaceMultiApply implements Parcelable {
    private Week time;

    private ScheduleSubject subject;


    public Week getTime() {
        return time;
    }

    public void setTime(Week time) {
        this.time = time;
    }



    public ScheduleSubject getSubject() {
        return subject;
    }

    public void setSubject(ScheduleSubject subject) {
        this.subject = subject;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // time has to be written before subject because the Parcel constructor reads them in that
        // order.
        dest.writeParcelable(this.time, flags);
        dest.writeParcelable(this.subject, flags);
    }

    public ScheduleReplaceMultiApply(Week time,  ScheduleSubject subject) {

        this.time = time;
        this.subject = subject;
    }

    protected ScheduleReplaceMultiApply(Parcel in) {
        this.time = in.readParcelable(Week.class.getClassLoader());
        this.subject = in.readParcelable(ScheduleSubject.class.getClassLoader());
    }

    public static final Creator<ScheduleReplaceMultiApply> CREATOR = new Creator<ScheduleReplaceMultiApply>() {
        @Override
        public ScheduleReplaceMultiApply createFromParcel(Parcel source) {
            return new ScheduleReplaceMultiApply(source);
        }

        @Override
        public ScheduleReplaceMultiApply[] newArray(int size) {
            return new ScheduleReplaceMultiApply[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ScheduleReplaceMultiApply that = (ScheduleReplaceMultiApply) o;

        // The double negation comes down to: time is equal AND subject is equal.
        return !(!that.time.equals(time) || !that.subject.equals(subject));
    }

    @Override
    public int hashCode() {
        // A null time or subject adds 0 here instead of failing.
        int result = time != null ? time.hashCode() : 0;
        result = 31 * result + (subject != null ? subject.hashCode() : 0);
        return result;
    }
}
