/*
 * Groups two lists, students and teachers. Each student carries an id, name, icon string, a check
 * flag and a nested list of parent contacts. Both the student and parent types are Parcelable: the
 * student's writeToParcel delegates each parent to the parent's own writeToParcel, and the Parcel
 * constructor rebuilds them through ParentsListBean.CREATOR. The teacher entries and the outer
 * wrapper are not Parcelable, so only student lists can cross a Parcel.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MineClass {
    private List<StudentListBean> student_list;
    private List<TeacherTeachListBean> teacher_teach_list;

    public List<StudentListBean> getStudent_list() {
        return student_list;
    }

    public void setStudent_list(List<StudentListBean> student_list) {
        this.student_list = student_list;
    }

    public List<TeacherTeachListBean> getTeacher_teach_list() {
        return teacher_teach_list;
    }

    public void setTeacher_teach_list(List<TeacherTeachListBean> teacher_teach_list) {
        this.teacher_teach_list = teacher_teach_list;
    }

    public static class StudentListBean implements Parcelable {
        private int id;
        private String name;
        private String icon;
        /**
         * Boolean flag toggled through setCheck. Because it is parcelled too, its state survives
         * passing a student through a Parcel.
         */
        private boolean check;
        private List<ParentsListBean> parents_list;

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

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public List<ParentsListBean> getParents_list() {
            return parents_list;
        }

        public void setParents_list(List<ParentsListBean> parents_list) {
            this.parents_list = parents_list;
        }

        /**
         * Leaves fields at defaults, with parents_list null until set.
         */
        public StudentListBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Order here is id, name, icon, check byte, parents. The Parcel constructor must read in
         * that exact order or later values land in the wrong fields.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeString(this.name);
            dest.writeString(this.icon);
            dest.writeByte(this.check ? (byte) 1 : (byte) 0);
            // Writes the list length and then each parent via its own writeToParcel, so
            // ParentsListBean must stay Parcelable. A null list is written as a marker and read
            // back as null.
            dest.writeTypedList(this.parents_list);
        }

        protected StudentListBean(Parcel in) {
            this.id = in.readInt();
            this.name = in.readString();
            this.icon = in.readString();
            this.check = in.readByte() != 0;
            // Needs ParentsListBean.CREATOR to rebuild each element, mirroring writeTypedList
            // above.
            this.parents_list = in.createTypedArrayList(ParentsListBean.CREATOR);
        }

        /**
         * Must stay public, static, final and named CREATOR so the framework can rebuild students
         * from a Parcel by reflection.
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

        /**
         * Nested inside the student type, so its CREATOR is reachable as
         * StudentListBean.ParentsListBean.CREATOR from outside.
         */
        public static class ParentsListBean implements Parcelable {
            private String name;
            private String phone;
            private String relation;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getRelation() {
                return relation;
            }

            public void setRelation(String relation) {
                this.relation = relation;
            }

            public ParentsListBean() {
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Three strings in the order name, phone, relation, matched one for one by the Parcel
             * constructor below.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.name);
                dest.writeString(this.phone);
                dest.writeString(this.relation);
            }

            protected ParentsListBean(Parcel in) {
                this.name = in.readString();
                this.phone = in.readString();
                this.relation = in.readString();
            }

            public static final Creator<ParentsListBean> CREATOR = new Creator<ParentsListBean>() {
                @Override
                public ParentsListBean createFromParcel(Parcel source) {
                    return new ParentsListBean(source);
                }

                @Override
                public ParentsListBean[] newArray(int size) {
                    return new ParentsListBean[size];
                }
            };
        }
    }

    /**
     * Not Parcelable, so a list of these cannot be written to a Parcel the way student lists can;
     * subject_names is one string, not a list.
     */
    public static class TeacherTeachListBean {
        private String teacher_name;
        private String teacher_icon;
        private String teacher_phone;
        private String subject_names;

        public String getTeacher_name() {
            return teacher_name;
        }

        public void setTeacher_name(String teacher_name) {
            this.teacher_name = teacher_name;
        }

        public String getTeacher_icon() {
            return teacher_icon;
        }

        public void setTeacher_icon(String teacher_icon) {
            this.teacher_icon = teacher_icon;
        }

        public String getTeacher_phone() {
            return teacher_phone;
        }

        public void setTeacher_phone(String teacher_phone) {
            this.teacher_phone = teacher_phone;
        }

        public String getSubject_names() {
            return subject_names;
        }

        public void setSubject_names(String subject_names) {
            this.subject_names = subject_names;
        }
    }
}
