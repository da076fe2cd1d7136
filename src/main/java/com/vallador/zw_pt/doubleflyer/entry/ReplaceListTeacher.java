/*
 * Holds one class entry, a list of class entries, teachers grouped by a group character, and a raw
 * JSON object. The outer class is Serializable and customizes Java serialization because
 * teach_info_dict is a Gson JsonObject, which is not Serializable: writeObject stores it as its
 * JSON text and readObject parses it back. The nested beans implement both Serializable and
 * Parcelable. Each Parcel constructor reads fields in the order its writeToParcel writes them.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamField;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ReplaceListTeacher implements Serializable {

    /**
     * class_info : {"subject_id":2,"grade_id":32,"id":37,"name":"全部"}
     * teach_info_dict : {"all_idx":[],"":[],"A":[],"B":[],"C":[],"D":[],"E":[],"F":[],"G":[],"H":[],"I":[],"J":[],"K":[],"L":[],"M":[],"N":[],"O":[],"P":[],"Q":[],"R":[],"S":[],"T":[],"V":[],"W":[],"X":[],"Y":[],"Z":[],"DM":[],"DB":[]}
     * class_info_list : [{"subject_id":1,"grade_id":32,"id":36,"name":"XXJH3922-2班"},{"subject_id":2,"grade_id":32,"id":37,"name":"XX3878-2班"}]
     */

    private ClassInfoBean class_info;
    /**
     * Held as a Gson JsonObject in memory but written to serialized streams as a String, as
     * declared in serialPersistentFields.
     */
    private JsonObject teach_info_dict;
    private List<ClassInfoBean> class_info_list;
    /**
     * Element beans in class_info_list and teacher_list implement Serializable, which writeObject
     * relies on when it writes these lists into the stream.
     */
    private List<TeacherListBeanX> teacher_list;

    /**
     * Declares the stream form explicitly; the names and types here must match the put calls in
     * writeObject and the get calls in readObject, and teach_info_dict is declared as String so
     * its text can be written. A field added to the class must be added here and in both methods,
     * since put with a name not listed here throws IllegalArgumentException.
     */
    private static final ObjectStreamField[] serialPersistentFields = {
            new ObjectStreamField("class_info", ClassInfoBean.class),
            new ObjectStreamField("teach_info_dict", String.class),
            new ObjectStreamField("class_info_list", List.class),
            new ObjectStreamField("teacher_list", List.class)
    };

    /**
     * Writes the four fields by name through PutField; for example, a dictionary mapping A to an
     * empty array is written as the text {"A":[]}.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        ObjectOutputStream.PutField fields = out.putFields();
        fields.put("class_info", class_info);
        // A null dictionary is written as a null String, not as the text of a JSON null.
        fields.put("teach_info_dict", teach_info_dict == null ? null : teach_info_dict.toString());
        fields.put("class_info_list", class_info_list);
        fields.put("teacher_list", teacher_list);
        out.writeFields();
    }

    @SuppressWarnings("unchecked")
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        ObjectInputStream.GetField fields = in.readFields();
        class_info = (ClassInfoBean) fields.get("class_info", null);
        String dict = (String) fields.get("teach_info_dict", null);
        teach_info_dict = dict == null ? null : new JsonParser().parse(dict).getAsJsonObject();
        // These list casts are unchecked, so element types are not verified here; a wrong element
        // type shows up only when an element is used.
        class_info_list = (List<ClassInfoBean>) fields.get("class_info_list", null);
        teacher_list = (List<TeacherListBeanX>) fields.get("teacher_list", null);
    }

    public ClassInfoBean getClass_info() {
        return class_info;
    }

    public void setClass_info(ClassInfoBean class_info) {
        this.class_info = class_info;
    }

    public JsonObject getTeach_info_dict() {
        return teach_info_dict;
    }

    public void setTeach_info_dict(JsonObject teach_info_dict) {
        this.teach_info_dict = teach_info_dict;
    }

    public List<ClassInfoBean> getClass_info_list() {
        return class_info_list;
    }

    public void setClass_info_list(List<ClassInfoBean> class_info_list) {
        this.class_info_list = class_info_list;
    }

    public List<TeacherListBeanX> getTeacher_list() {
        return teacher_list;
    }

    public void setTeacher_list(List<TeacherListBeanX> teacher_list) {
        this.teacher_list = teacher_list;
    }

    /**
     * One class entry, Serializable for the outer class's stream and Parcelable for Parcels; its
     * Parcel form is subject_id, grade_id, id, name in that order.
     */
    public static class ClassInfoBean implements Serializable, Parcelable {
        /**
         * subject_id : 2
         * grade_id : 32
         * id : 37
         * name : 全部
         */

        private int subject_id;
        private int grade_id;
        private int id;
        private String name;

        /**
         * Reads the four fields in the same order writeToParcel writes them; changing one side
         * without the other misreads every later field.
         */
        protected ClassInfoBean(Parcel in) {
            subject_id = in.readInt();
            grade_id = in.readInt();
            id = in.readInt();
            name = in.readString();
        }

        public static final Creator<ClassInfoBean> CREATOR = new Creator<ClassInfoBean>() {
            @Override
            public ClassInfoBean createFromParcel(Parcel in) {
                return new ClassInfoBean(in);
            }

            @Override
            public ClassInfoBean[] newArray(int size) {
                return new ClassInfoBean[size];
            }
        };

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

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(subject_id);
            dest.writeInt(grade_id);
            dest.writeInt(id);
            dest.writeString(name);
        }
    }

    /**
     * One group of teachers sharing group_char; its teacher_list is separate from the outer
     * class's teacher_list and holds TeacherListBean entries.
     */
    public static class TeacherListBeanX implements Serializable, Parcelable {
        /**
         * group_char : H
         */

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
            // writeList writes each TeacherListBean as a Parcelable value, so the reading side
            // needs TeacherListBean's class loader to rebuild them.
            dest.writeList(this.teacher_list);
        }

        public TeacherListBeanX() {
        }

        protected TeacherListBeanX(Parcel in) {
            this.group_char = in.readString();
            // readList adds into the ArrayList created here, so after unparcelling the list is
            // non-null even when it has no entries.
            this.teacher_list = new ArrayList<TeacherListBean>();
            in.readList(this.teacher_list, TeacherListBean.class.getClassLoader());
        }

        public static final Creator<TeacherListBeanX> CREATOR = new Creator<TeacherListBeanX>() {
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
         * One teacher row; its Parcel order is group_char, id, phone, icon_url, name, thumbnail,
         * and the Parcel constructor reads in that same order.
         */
        public static class TeacherListBean implements Serializable, Parcelable {
            /**
             * group_char : H
             * id : 252
             */

            private String group_char;
            private int id;
            private String phone;
            private String icon_url;
            private String name;
            private String thumbnail;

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

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.group_char);
                dest.writeInt(this.id);
                dest.writeString(this.phone);
                dest.writeString(this.icon_url);
                dest.writeString(this.name);
                dest.writeString(this.thumbnail);
            }

            protected TeacherListBean(Parcel in) {
                this.group_char = in.readString();
                this.id = in.readInt();
                this.phone = in.readString();
                this.icon_url = in.readString();
                this.name = in.readString();
                this.thumbnail = in.readString();
            }

            public TeacherListBean() {
            }

            /**
             * Factory used when a group's teacher list is read back from a Parcel, one
             * TeacherListBean per element.
             */
            public static final Creator<TeacherListBean> CREATOR = new Creator<TeacherListBean>() {
                @Override
                public TeacherListBean createFromParcel(Parcel in) {
                    return new TeacherListBean(in);
                }

                @Override
                public TeacherListBean[] newArray(int size) {
                    return new TeacherListBean[size];
                }
            };
        }
    }
}
