/*
 * A self-nesting node with an id, a name, parent and tier ints, three flags and a teachers list
 * whose elements are again Group, supporting both Parcel and Java serialization. writeToParcel
 * writes id, name, parent and tier, then visibility, expand and checked as one byte each, then the
 * teachers list. The Parcel constructor reads them back in that exact order.
 */
package com.vallador.zw_pt.doubleflyer.entry.depart;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

public class Group implements Parcelable, Serializable {
    private int id;
    private String name;
    private int parent;
    private int tier;
    private boolean visibility;
    private boolean expand;
    private boolean checked;
    /**
     * The list holds Group objects rather than a separate teacher type, so parceling recurses:
     * each element is written by its own writeToParcel and rebuilt through Group.CREATOR.
     */
    private List<Group> teachers;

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

    public int getParent() {
        return parent;
    }

    public void setParent(int parent) {
        this.parent = parent;
    }

    public int getTier() {
        return tier;
    }

    public void setTier(int tier) {
        this.tier = tier;
    }

    public boolean isVisibility() {
        return visibility;
    }

    public void setVisibility(boolean visibility) {
        this.visibility = visibility;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public List<Group> getTeachers() {
        return teachers;
    }

    public void setTeachers(List<Group> teachers) {
        this.teachers = teachers;
    }

    public Group() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeInt(this.parent);
        dest.writeInt(this.tier);
        // Each flag costs one byte; swapping these three writes without swapping the reads would
        // mix up visibility, expand and checked.
        dest.writeByte(this.visibility ? (byte) 1 : (byte) 0);
        dest.writeByte(this.expand ? (byte) 1 : (byte) 0);
        dest.writeByte(this.checked ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.teachers);
    }

    protected Group(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.parent = in.readInt();
        this.tier = in.readInt();
        this.visibility = in.readByte() != 0;
        this.expand = in.readByte() != 0;
        this.checked = in.readByte() != 0;
        // CREATOR is a static final field set when the class initializes, so it is already
        // available here when nested groups are read.
        this.teachers = in.createTypedArrayList(Group.CREATOR);
    }

    public static final Creator<Group> CREATOR = new Creator<Group>() {
        @Override
        public Group createFromParcel(Parcel source) {
            return new Group(source);
        }

        @Override
        public Group[] newArray(int size) {
            return new Group[size];
        }
    };
}
