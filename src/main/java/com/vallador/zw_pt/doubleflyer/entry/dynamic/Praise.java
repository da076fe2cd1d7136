/*
 * Pairs an integer id with a name, and can move between Android components either as a Parcelable
 * or through Java serialization.
 */
package com.vallador.zw_pt.doubleflyer.entry.dynamic;

import android.os.Parcel;
import android.os.Parcelable;
import java.io.Serializable;

public class Praise implements Parcelable, Serializable {
    private int id;
    private String name;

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

    public Praise() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes id before name, and the Parcel constructor reads them back in that order; if the two
     * orders differ, values land in the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
    }

    protected Praise(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
    }

    /**
     * Android looks up this CREATOR by name to rebuild instances from a Parcel, so it must stay
     * public, static and named exactly so.
     */
    public static final Creator<Praise> CREATOR = new Creator<Praise>() {
        @Override
        public Praise createFromParcel(Parcel source) {
            return new Praise(source);
        }

        @Override
        public Praise[] newArray(int size) {
            return new Praise[size];
        }
    };
}
