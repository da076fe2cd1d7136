/*
 * Parcelable record of a class name, score, ranking and class id, so it can be passed between
 * Android components; writeToParcel and the Parcel constructor must handle the four fields in the
 * same order, and CREATOR connects that constructor to the Parcel framework.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Vitality implements Parcelable {

    private String class_name;
    private String score;
    /**
     * Gson fills ranking from either the JSON key ranking or the key rank, and writes it back
     * under ranking.
     */
    @SerializedName(value = "ranking", alternate = {"rank"})
    private int ranking;
    private int class_id;

    public String getClass_name() {
        return class_name;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public int getRanking() {
        return ranking;
    }

    public void setRanking(int ranking) {
        this.ranking = ranking;
    }

    public int getClass_id() {
        return class_id;
    }

    public void setClass_id(int class_id) {
        this.class_id = class_id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order is two strings then two ints; changing it here means changing the Parcel constructor
     * to match.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.class_name);
        dest.writeString(this.score);
        dest.writeInt(this.ranking);
        dest.writeInt(this.class_id);
    }

    public Vitality() {
    }

    protected Vitality(Parcel in) {
        this.class_name = in.readString();
        this.score = in.readString();
        this.ranking = in.readInt();
        this.class_id = in.readInt();
    }

    /**
     * Used by Android to rebuild single instances and arrays when reading Parcels.
     */
    public static final Parcelable.Creator<Vitality> CREATOR = new Parcelable.Creator<Vitality>() {
        @Override
        public Vitality createFromParcel(Parcel source) {
            return new Vitality(source);
        }

        @Override
        public Vitality[] newArray(int size) {
            return new Vitality[size];
        }
    };
}
