/*
 * Holds a list of ClassListBean. Each holds an int id and a list of groups, and each group holds a
 * list of StudentListBean. ClassListBean and GroupedStudentListBean implement Serializable, and
 * StudentListBean implements both Serializable and Parcelable. So a whole class with its groups
 * can go through Java serialization, and a single student can also go through a Parcel. The outer
 * ClassNoticeStudent implements neither interface.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import android.os.Parcel;
import android.os.Parcelable;
import java.io.Serializable;
import java.util.List;

public class ClassNoticeStudent {
    private List<ClassListBean> class_list;

    public List<ClassListBean> getClass_list() {
        return class_list;
    }

    public void setClass_list(List<ClassListBean> class_list) {
        this.class_list = class_list;
    }

    public static class ClassListBean implements Serializable {
        /**
         * Changing this value makes ClassListBean data serialized earlier fail to deserialize with
         * InvalidClassException.
         */
        private static final long serialVersionUID = 1L;
        private int id;
        /**
         * Serializing a ClassListBean also writes this list and every nested student. That works
         * only while the List implementation and all nested types stay Serializable.
         */
        private List<GroupedStudentListBean> grouped_student_list;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public List<GroupedStudentListBean> getGrouped_student_list() {
            return grouped_student_list;
        }

        public void setGrouped_student_list(List<GroupedStudentListBean> grouped_student_list) {
            this.grouped_student_list = grouped_student_list;
        }

        public static class GroupedStudentListBean implements Serializable {
            private static final long serialVersionUID = 1L;
            private List<StudentListBean> student_list;

            public List<StudentListBean> getStudent_list() {
                return student_list;
            }

            public void setStudent_list(List<StudentListBean> student_list) {
                this.student_list = student_list;
            }

            public static class StudentListBean implements Serializable, Parcelable {
                private static final long serialVersionUID = 1L;
                private int id;
                private String name;
                private String icon;
                /**
                 * This flag defaults to false and is carried in both the Serializable and the
                 * Parcel form, so a selection survives either round trip.
                 */
                private boolean checked;

                public StudentListBean() {
                }

                /**
                 * Reads id, name and icon, then the checked byte, in the order writeToParcel
                 * writes them. A mismatch would shift every later read.
                 */
                protected StudentListBean(Parcel in) {
                    this.id = in.readInt();
                    this.name = in.readString();
                    this.icon = in.readString();
                    this.checked = in.readByte() != 0;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeInt(this.id);
                    dest.writeString(this.name);
                    dest.writeString(this.icon);
                    // true is written as 1 and read back with != 0, so 1 gives true and 0 gives
                    // false.
                    dest.writeByte(this.checked ? (byte) 1 : (byte) 0);
                }

                /**
                 * Android finds this field by the exact name CREATOR when reading a student from a
                 * Parcel.
                 */
                public static final Creator<StudentListBean> CREATOR = new Creator<StudentListBean>() {
                    @Override
                    public StudentListBean createFromParcel(Parcel source) {
                        return new StudentListBean(source);
                    }

                    @Override
                    public StudentListBean[] newArray(int size) {
                        return new StudentListBean[size];
                    }
                };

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

                public String getIcon() {
                    return icon;
                }

                public void setIcon(String icon) {
                    this.icon = icon;
                }

                public boolean isChecked() {
                    return checked;
                }

                public void setChecked(boolean checked) {
                    this.checked = checked;
                }
            }
        }
    }
}
