/*
 * A selectable send target with an id, name, type, update type and check flag. Through ISendObj it
 * reports itself as a non-teacher named by its name, and it can be passed through an Android
 * Parcel.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import android.os.Parcel;
import android.os.Parcelable;

public class ParentSend implements Parcelable, ISendObj {
    private int id;
    private String name;
    private int type;
    private int updateType;
    private boolean check;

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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getUpdateType() {
        return updateType;
    }

    public void setUpdateType(int updateType) {
        this.updateType = updateType;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    /**
     * Returns the same field as getName, so setName changes both.
     */
    @Override
    public String getUnifyName() {
        return name;
    }

    /**
     * Always false for this type, whatever its fields hold.
     */
    @Override
    public boolean isTeacher() {
        return false;
    }
    public ParentSend() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes id, name, type and updateType, then check as one byte, 1 or 0. The Parcel constructor
     * reads in this same order and treats any nonzero byte as true.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeInt(this.type);
        dest.writeInt(this.updateType);
        dest.writeByte(this.check ? (byte) 1 : (byte) 0);
    }

    protected ParentSend(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.type = in.readInt();
        this.updateType = in.readInt();
        this.check = in.readByte() != 0;
    }

    /**
     * Android reads this static field by name to rebuild ParentSend objects from a Parcel.
     */
    public static final Creator<ParentSend> CREATOR = new Creator<ParentSend>() {
        @Override
        public ParentSend createFromParcel(Parcel source) {
            return new ParentSend(source);
        }

        @Override
        public ParentSend[] newArray(int size) {
            return new ParentSend[size];
        }
    };
}
