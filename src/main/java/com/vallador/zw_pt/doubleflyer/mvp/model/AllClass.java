/*
 * Parcelable value holding a class id, a class name and a head-teacher flag, so it can be passed
 * between Android components. Equality and hashing use only the id and the name, so two entries
 * that differ just in the flag count as equal, for example as set members or map keys.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AllClass implements Parcelable{
    private int class_id;
    private String className;
    private boolean headTeacher;

    public boolean isHeadTeacher() {
        return headTeacher;
    }

    public void setHeadTeacher(boolean headTeacher) {
        this.headTeacher = headTeacher;
    }

    public AllClass(int class_id, String className, boolean isTeacher) {
        this.class_id = class_id;
        this.className = className;
        this.headTeacher = isTeacher;
    }

    /**
     * Leaves headTeacher at its default of false.
     */
    public AllClass(int class_id, String className) {
        this.class_id = class_id;
        this.className = className;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof AllClass)) return false;
        AllClass ac = (AllClass) obj;
        // Names are compared null-safely: two null names match, and a null name never matches a
        // non-null one.
        if (this.class_id == ac.class_id && (this.className == null ? ac.className == null : this.className.equals(ac.className)))
        return true;
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal objects share a hash. For id 3 and name "A" it
        // gives 31*3 + 65 = 158.
        return 31 * class_id + (className == null ? 0 : className.hashCode());
    }

    public int getClass_id() {
        return class_id;
    }

    public void setClass_id(int class_id) {
        this.class_id = class_id;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.class_id);
        dest.writeString(this.className);
        // The flag travels as one byte: 1 for true, 0 for false.
        dest.writeByte(this.headTeacher ? (byte) 1 : (byte) 0);
    }

    protected AllClass(Parcel in) {
        // Reads must follow the write order in writeToParcel (int, string, then byte), or the
        // fields would pick up each other's data.
        this.class_id = in.readInt();
        this.className = in.readString();
        this.headTeacher = in.readByte() != 0;
    }

    public static final Creator<AllClass> CREATOR = new Creator<AllClass>() {
        @Override
        public AllClass createFromParcel(Parcel source) {
            return new AllClass(source);
        }

        @Override
        public AllClass[] newArray(int size) {
            return new AllClass[size];
        }
    };
}
