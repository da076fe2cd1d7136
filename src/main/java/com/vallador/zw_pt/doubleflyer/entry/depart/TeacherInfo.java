/*
 * Describes one teacher: user_id and id, name, group, icon and phone strings, a subjects string, a
 * checked flag and a list of class, grade and subject id triples. It can be built empty or through
 * one of two five-argument constructors. It moves between components either as a Parcel or through
 * Java serialization. The parcel layout follows the field declaration order: two ints, five
 * strings, one flag byte, then the nested list rebuilt through TeachInfoListBean.CREATOR.
 */
package com.vallador.zw_pt.doubleflyer.entry.depart;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

public class TeacherInfo implements Parcelable, Serializable {
    private int user_id;
    private int id;
    private String name;
    private String group;
    private String icon;
    private String phone;
    private String subjects;
    private boolean checked;
    private List<TeachInfoListBean> teachInfoList;

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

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

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getSubjects() {
        return subjects;
    }

    public void setSubjects(String subjects) {
        this.subjects = subjects;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public List<TeachInfoListBean> getTeachInfoList() {
        return teachInfoList;
    }

    public void setTeachInfoList(List<TeachInfoListBean> teachInfoList) {
        this.teachInfoList = teachInfoList;
    }

    /**
     * Differs from the next constructor only in its first parameter type, so a String first
     * argument selects this one. user_id stays 0, and subjects, checked and teachInfoList keep
     * their defaults.
     */
    public TeacherInfo(String phone, int id, String name, String group, String icon) {
        this.phone = phone;
        this.id = id;
        this.name = name;
        this.group = group;
        this.icon = icon;
    }

    /**
     * Chosen when the first argument is an int: for example, new TeacherInfo(7, 3, name, group,
     * icon) sets user_id to 7 and id to 3 while phone stays null. A null literal as the first
     * argument can only match the String version.
     */
    public TeacherInfo(int user_id, int id, String name, String group, String icon) {
        this.user_id = user_id;
        this.id = id;
        this.name = name;
        this.group = group;
        this.icon = icon;
    }

    /**
     * Leaves every field at its default, with all strings and the list null, ints 0 and checked
     * false, until setters run.
     */
    public TeacherInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.user_id);
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.group);
        dest.writeString(this.icon);
        dest.writeString(this.phone);
        dest.writeString(this.subjects);
        // Stored as one byte, 1 for true and 0 for false; the Parcel constructor accepts any
        // nonzero byte as true.
        dest.writeByte(this.checked ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.teachInfoList);
    }

    protected TeacherInfo(Parcel in) {
        this.user_id = in.readInt();
        this.id = in.readInt();
        this.name = in.readString();
        this.group = in.readString();
        this.icon = in.readString();
        this.phone = in.readString();
        this.subjects = in.readString();
        this.checked = in.readByte() != 0;
        // A null teachInfoList round-trips as null, so code reading it after unparceling must
        // still check for null.
        this.teachInfoList = in.createTypedArrayList(TeachInfoListBean.CREATOR);
    }

    public static final Creator<TeacherInfo> CREATOR = new Creator<TeacherInfo>() {
        @Override
        public TeacherInfo createFromParcel(Parcel source) {
            return new TeacherInfo(source);
        }

        @Override
        public TeacherInfo[] newArray(int size) {
            return new TeacherInfo[size];
        }
    };

    /**
     * Holds three ids, class, grade and subject, which parcel as three ints in that order; its
     * Serializable marker lets the enclosing list take part in Java serialization.
     */
    public static class TeachInfoListBean implements Parcelable, Serializable {
        private int class_id;
        private int grade_id;
        private int subject_id;

        public int getClass_id() {
            return class_id;
        }

        public void setClass_id(int class_id) {
            this.class_id = class_id;
        }

        public int getGrade_id() {
            return grade_id;
        }

        public void setGrade_id(int grade_id) {
            this.grade_id = grade_id;
        }

        public int getSubject_id() {
            return subject_id;
        }

        public void setSubject_id(int subject_id) {
            this.subject_id = subject_id;
        }

        public TeachInfoListBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.class_id);
            dest.writeInt(this.grade_id);
            dest.writeInt(this.subject_id);
        }

        protected TeachInfoListBean(Parcel in) {
            this.class_id = in.readInt();
            this.grade_id = in.readInt();
            this.subject_id = in.readInt();
        }

        public static final Creator<TeachInfoListBean> CREATOR = new Creator<TeachInfoListBean>() {
            @Override
            public TeachInfoListBean createFromParcel(Parcel source) {
                return new TeachInfoListBean(source);
            }

            @Override
            public TeachInfoListBean[] newArray(int size) {
                return new TeachInfoListBean[size];
            }
        };
    }
}
