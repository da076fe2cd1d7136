/*
 * Carries an activity's alert limits and lottery timing settings, and can be passed both by Java
 * serialization and as an Android Parcelable. writeToParcel and the protected Parcel constructor
 * must handle the fields in exactly the same order: two ints first, then four strings. The static
 * CREATOR rebuilds an object from a Parcel through that constructor. Any field added later must be
 * written and read at the same position in both methods, or every value after it will be read into
 * the wrong field.
 */
package com.vallador.zw_pt.doubleflyer.entry.teacherac;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class ExtraData implements Parcelable, Serializable {
    private int join_alert_limit_count;  //警戒线-参与,
    private int lottery_alert_limit_count;  //警戒线-中签,
    private String join_alert_cycle;  //参与人数警戒线周期,
    private String lottery_time;  //组内随机时间,
    private String lottery_alert_cycle;  //中签通知周期
    /**
     * Has no field comment. Like the other string fields, it is written and read as the last
     * string in the parcel.
     */
    private String lottery_end_time;

    public String getLottery_end_time() {
        return lottery_end_time;
    }

    public void setLottery_end_time(String lottery_end_time) {
        this.lottery_end_time = lottery_end_time;
    }

    public int getJoin_alert_limit_count() {
        return join_alert_limit_count;
    }

    public void setJoin_alert_limit_count(int join_alert_limit_count) {
        this.join_alert_limit_count = join_alert_limit_count;
    }

    public int getLottery_alert_limit_count() {
        return lottery_alert_limit_count;
    }

    public void setLottery_alert_limit_count(int lottery_alert_limit_count) {
        this.lottery_alert_limit_count = lottery_alert_limit_count;
    }

    public String getJoin_alert_cycle() {
        return join_alert_cycle;
    }

    public void setJoin_alert_cycle(String join_alert_cycle) {
        this.join_alert_cycle = join_alert_cycle;
    }

    public String getLottery_time() {
        return lottery_time;
    }

    public void setLottery_time(String lottery_time) {
        this.lottery_time = lottery_time;
    }

    public String getLottery_alert_cycle() {
        return lottery_alert_cycle;
    }

    public void setLottery_alert_cycle(String lottery_alert_cycle) {
        this.lottery_alert_cycle = lottery_alert_cycle;
    }


    /**
     * Returns 0 because none of the parcelled fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order is join limit, lottery limit, join cycle, lottery time, lottery cycle, end time.
     * writeString accepts null, so unset string fields come back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.join_alert_limit_count);
        dest.writeInt(this.lottery_alert_limit_count);
        dest.writeString(this.join_alert_cycle);
        dest.writeString(this.lottery_time);
        dest.writeString(this.lottery_alert_cycle);
        dest.writeString(this.lottery_end_time);

    }

    public ExtraData() {
    }

    /**
     * Reads in the same order that writeToParcel writes. If one read is swapped or left out, every
     * later read is shifted by one and gets the wrong value.
     */
    protected ExtraData(Parcel in) {
        this.join_alert_limit_count = in.readInt();
        this.lottery_alert_limit_count = in.readInt();
        this.join_alert_cycle = in.readString();
        this.lottery_time = in.readString();
        this.lottery_alert_cycle = in.readString();
        this.lottery_end_time = in.readString();


    }

    /**
     * Android looks up this public static field by name when it unparcels an object, so its name
     * and modifiers must stay as they are.
     */
    public static final Parcelable.Creator<ExtraData> CREATOR = new Parcelable.Creator<ExtraData>() {
        @Override
        public ExtraData createFromParcel(Parcel source) {
            return new ExtraData(source);
        }

        @Override
        public ExtraData[] newArray(int size) {
            return new ExtraData[size];
        }
    };
}
