/*
 * Top node of a three-level tree: it holds a label, a type string, an int value, a checked flag
 * and a list of ChildrenSecond nodes. It can be passed either as a Parcel or through Java
 * serialization. writeToParcel and the Parcel constructor must handle fields in the same order,
 * and the nested list is rebuilt through ChildrenSecond.CREATOR.
 */
package com.vallador.zw_pt.doubleflyer.entry.depart;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

public class ChildrenFirst implements Parcelable, Serializable {
    private String label;
    private String type;
    private int value;
    private boolean checked;
    private List<ChildrenSecond> childrenSeconds;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public List<ChildrenSecond> getChildrenSeconds() {
        return childrenSeconds;
    }

    public void setChildrenSeconds(List<ChildrenSecond> childrenSeconds) {
        this.childrenSeconds = childrenSeconds;
    }

    public ChildrenFirst() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.label);
        dest.writeString(this.type);
        dest.writeInt(this.value);
        // The flag is written as one byte, 1 for true and 0 for false, and the reading side treats
        // any nonzero byte as true.
        dest.writeByte(this.checked ? (byte) 1 : (byte) 0);
        // A null list is written as a marker that createTypedArrayList reads back as null, so null
        // survives the round trip instead of becoming an empty list.
        dest.writeTypedList(this.childrenSeconds);
    }

    protected ChildrenFirst(Parcel in) {
        this.label = in.readString();
        this.type = in.readString();
        this.value = in.readInt();
        this.checked = in.readByte() != 0;
        this.childrenSeconds = in.createTypedArrayList(ChildrenSecond.CREATOR);
    }

    public static final Creator<ChildrenFirst> CREATOR = new Creator<ChildrenFirst>() {
        @Override
        public ChildrenFirst createFromParcel(Parcel source) {
            return new ChildrenFirst(source);
        }

        @Override
        public ChildrenFirst[] newArray(int size) {
            return new ChildrenFirst[size];
        }
    };
}
