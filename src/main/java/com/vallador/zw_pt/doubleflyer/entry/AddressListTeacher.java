/*
 * Models the teacher side of an address book: a map from integer keys to string lists, and a list
 * of groups, each with a group character and its teachers. The group and teacher classes are
 * Parcelable. A group writes its teachers with writeList, which stores each one with its class
 * name, and reads them back through TeacherListBean's class loader. In each class the order in
 * writeToParcel must match the order in its Parcel constructor, or every later field is read into
 * the wrong slot.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Only the nested classes implement Parcelable; this outer holder, with its map, has no Parcel
 * form.
 */
public class AddressListTeacher {

    /**
     * Keyed by Integer, each value a list of strings; this class gives the keys and values no
     * further meaning.
     */
    private Map<Integer, List<String>> teacher_teach_dict;
    private List<TeacherListBeanX> teacher_list;

    public Map<Integer, List<String>> getTeacher_teach_dict() {
        return teacher_teach_dict;
    }

    public void setTeacher_teach_dict(Map<Integer, List<String>> teacher_teach_dict) {
        this.teacher_teach_dict = teacher_teach_dict;
    }

    public List<TeacherListBeanX> getTeacher_list() {
        return teacher_list;
    }

    public void setTeacher_list(List<TeacherListBeanX> teacher_list) {
        this.teacher_list = teacher_list;
    }

    /**
     * One group: group_char labels it and teacher_list holds the teachers under that label. Each
     * TeacherListBean also carries its own group_char, and nothing here keeps the two equal.
     */
    public static class TeacherListBeanX implements Parcelable {
        private String group_char;
        private List<TeacherListBean> teacher_list;

        public String getGroup_char() {
            return group_char;
        }

        public void setGroup_char(String group_char) {
            this.group_char = group_char;
        }

        public List<TeacherListBean> getTeacher_list() {
            return teacher_list;
        }

        public void setTeacher_list(List<TeacherListBean> teacher_list) {
            this.teacher_list = teacher_list;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.group_char);
            // writeList stores each teacher together with its class name, so the reading side
            // needs a class loader that can resolve TeacherListBean.
            dest.writeList(this.teacher_list);
        }

        public TeacherListBeanX() {
        }

        protected TeacherListBeanX(Parcel in) {
            this.group_char = in.readString();
            // readList fills an existing list rather than returning one, so a fresh ArrayList is
            // made first. The loader passed must resolve TeacherListBean, or unparceling fails.
            this.teacher_list = new ArrayList<>();
            in.readList(this.teacher_list, TeacherListBean.class.getClassLoader());
        }

        /**
         * Android rebuilds groups through this field, so it must stay public static final and keep
         * the name CREATOR.
         */
        public static final Parcelable.Creator<TeacherListBeanX> CREATOR = new Parcelable.Creator<TeacherListBeanX>() {
            @Override
            public TeacherListBeanX createFromParcel(Parcel source) {
                return new TeacherListBeanX(source);
            }

            @Override
            public TeacherListBeanX[] newArray(int size) {
                return new TeacherListBeanX[size];
            }
        };

        /**
         * One teacher's contact entry: id is an int and all other fields are strings, so subjects
         * is a single string rather than a list.
         */
        public static class TeacherListBean implements Parcelable {
            private String group_char;
            private int id;
            private String phone;
            private String icon_url;
            private String name;
            private String thumbnail;
            private String subjects;

            public String getSubjects() {
                return subjects;
            }

            public void setSubjects(String subjects) {
                this.subjects = subjects;
            }

            public String getGroup_char() {
                return group_char;
            }

            public void setGroup_char(String group_char) {
                this.group_char = group_char;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getIcon_url() {
                return icon_url;
            }

            public void setIcon_url(String icon_url) {
                this.icon_url = icon_url;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getThumbnail() {
                return thumbnail;
            }

            public void setThumbnail(String thumbnail) {
                this.thumbnail = thumbnail;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Order is group_char, id, phone, icon_url, name, thumbnail, subjects. A new field has
             * to go in at the same position here and in the constructor below.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.group_char);
                dest.writeInt(this.id);
                dest.writeString(this.phone);
                dest.writeString(this.icon_url);
                dest.writeString(this.name);
                dest.writeString(this.thumbnail);
                dest.writeString(this.subjects);
            }

            public TeacherListBean() {
            }

            /**
             * Mirrors writeToParcel exactly. Reading id with readString instead of readInt, for
             * instance, would misalign every value after it.
             */
            protected TeacherListBean(Parcel in) {
                this.group_char = in.readString();
                this.id = in.readInt();
                this.phone = in.readString();
                this.icon_url = in.readString();
                this.name = in.readString();
                this.thumbnail = in.readString();
                this.subjects = in.readString();
            }

            /**
             * readList in the group constructor reaches this creator through the class name stored
             * with each teacher.
             */
            public static final Parcelable.Creator<TeacherListBean> CREATOR = new Parcelable.Creator<TeacherListBean>() {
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
}
