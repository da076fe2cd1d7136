/*
 * Leaf level of the tree under ChildrenSecond: it holds label, type, value, a checked flag and a
 * list of its own TeacherListBean entries, with no further child nodes. It supports both Parcel
 * and Java serialization. writeToParcel and the Parcel constructor walk the fields in the same
 * order, ending with the teacher list rebuilt through TeacherListBean.CREATOR.
 */
package com.vallador.zw_pt.doubleflyer.entry.depart;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

public class ChildrenThird implements Parcelable, Serializable {
    private String label;
    private String type;
    private int value;
    private boolean checked;
    /**
     * May be null; a null list parcels as a marker that reads back as null, not as an empty list.
     */
    private List<TeacherListBean> teachers;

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

    public List<TeacherListBean> getTeachers() {
        return teachers;
    }

    public void setTeachers(List<TeacherListBean> teachers) {
        this.teachers = teachers;
    }

    public ChildrenThird() {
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
        // Booleans travel as a single byte, 1 or 0; the reader accepts any nonzero byte as true.
        dest.writeByte(this.checked ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.teachers);
    }

    protected ChildrenThird(Parcel in) {
        this.label = in.readString();
        this.type = in.readString();
        this.value = in.readInt();
        this.checked = in.readByte() != 0;
        // Must stay the last read, matching the last write, since Parcel reads are positional and
        // carry no field names.
        this.teachers = in.createTypedArrayList(TeacherListBean.CREATOR);
    }

    public static final Creator<ChildrenThird> CREATOR = new Creator<ChildrenThird>() {
        @Override
        public ChildrenThird createFromParcel(Parcel source) {
            return new ChildrenThird(source);
        }

        @Override
        public ChildrenThird[] newArray(int size) {
            return new ChildrenThird[size];
        }
    };

    /**
     * Separate from ChildrenSecond.TeacherListBean despite the identical id and name fields, so
     * values from one level must be converted, not cast, to be used at the other. Its parcel form
     * is an int id followed by a string name.
     */
    public static class TeacherListBean implements Parcelable, Serializable {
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

        public TeacherListBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeString(this.name);
        }

        protected TeacherListBean(Parcel in) {
            this.id = in.readInt();
            this.name = in.readString();
        }

        public static final Creator<TeacherListBean> CREATOR = new Creator<TeacherListBean>() {
            @Override
            public TeacherListBean createFromParcel(Parcel source) {
                return new TeacherListBean(source);
            }

            @Override
            public TeacherListBean[] newArray(int size) {
                return new TeacherListBean[size];
            }
        };
    }
}
