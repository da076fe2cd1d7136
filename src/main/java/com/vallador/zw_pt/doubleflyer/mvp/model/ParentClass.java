/*
 * A tree node that can be passed between Android components as a Parcelable and is also marked
 * Serializable. Each node carries two strings, three ints, four boolean flags and a list of child
 * nodes of the same type, so one instance can hold a whole tree. writeToParcel and the Parcel
 * constructor must stay in step field by field. The child list is flattened by running the same
 * write and read pair for every child.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

public class ParentClass implements Parcelable, Serializable {
    private String label;
    private String name;
    private int value;
    private int parentId;
    private int tier;
    private boolean click;
    private boolean visibility;
    private boolean expand;
    private boolean checked;
    /**
     * Children of this node. The list may be null when it was never set, and writeTypedList with
     * createTypedArrayList carries that null through a parcel round trip.
     */
    private List<ParentClass> students;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public int getTier() {
        return tier;
    }

    public void setTier(int tier) {
        this.tier = tier;
    }

    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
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

    public List<ParentClass> getStudents() {
        return students;
    }

    public void setStudents(List<ParentClass> students) {
        this.students = students;
    }

    public ParentClass() {
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the read order in the Parcel constructor below. Adding, removing
        // or reordering a field here without the same change there shifts every later read.
        dest.writeString(this.label);
        dest.writeString(this.name);
        dest.writeInt(this.value);
        dest.writeInt(this.parentId);
        dest.writeInt(this.tier);
        // Each boolean travels as one byte, 1 for true and 0 for false, and only a nonzero byte is
        // read back as true.
        dest.writeByte(this.click ? (byte) 1 : (byte) 0);
        dest.writeByte(this.visibility ? (byte) 1 : (byte) 0);
        dest.writeByte(this.expand ? (byte) 1 : (byte) 0);
        dest.writeByte(this.checked ? (byte) 1 : (byte) 0);
        // Each child is written through its own writeToParcel, so a deep tree is parcelled
        // recursively.
        dest.writeTypedList(this.students);
    }

    protected ParentClass(Parcel in) {
        this.label = in.readString();
        this.name = in.readString();
        this.value = in.readInt();
        this.parentId = in.readInt();
        this.tier = in.readInt();
        this.click = in.readByte() != 0;
        this.visibility = in.readByte() != 0;
        this.expand = in.readByte() != 0;
        this.checked = in.readByte() != 0;
        // Rebuilds the children with CREATOR, which calls this constructor again for each child.
        this.students = in.createTypedArrayList(ParentClass.CREATOR);
    }

    public static final Creator<ParentClass> CREATOR = new Creator<ParentClass>() {
        @Override
        public ParentClass createFromParcel(Parcel source) {
            return new ParentClass(source);
        }

        @Override
        public ParentClass[] newArray(int size) {
            return new ParentClass[size];
        }
    };
}
