/*
 * Holds a user's home data as a tree of Serializable beans rooted at UserDataBean: teacher and
 * foreigner profiles, class id lists, a school list, account binding info, admin function entries,
 * head-teacher class entries and course entries. Every nested type shown here implements
 * Serializable so the whole tree can be serialized as one object graph. No class declares a
 * serialVersionUID, so Java computes one from each class's structure. Adding, removing or retyping
 * a field therefore makes previously serialized data fail to read back. The types hold data only
 * and perform no checks.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import java.io.Serializable;

import java.util.List;

public class Home implements Serializable {
    /**
     * Null until set; every access to the nested data goes through this one reference.
     */
    private UserDataBean user_data;

    public UserDataBean getUser_data() {
        return user_data;
    }

    public void setUser_data(UserDataBean user_data) {
        this.user_data = user_data;
    }

    /**
     * Each field is a reference to a nested bean or list and is null until set. Writing this
     * object succeeds only if each non-null field, and the actual List implementation behind each
     * list, is serializable at run time.
     */
    public static class UserDataBean implements Serializable {
        private TeacherBean teacher;
        private Foreigner foreigner;
        /**
         * Class ids are boxed Integers, so an element can be null, and comparing two of them with
         * == compares references outside the small cached range.
         */
        private List<Integer> course_class_id_list;
        private List<Integer> head_teacher_class_id_list;
        /**
         * Writing this tree throws NotSerializableException unless Schools.SchoolListBean is also
         * Serializable, because it is reached through this list.
         */
        private List<Schools.SchoolListBean> school_list;
        private BindInfoBean bind_info;
        private List<AdminFunctionListBean> admin_function_list;
        /**
         * This list carries an id and a name per class, while head_teacher_class_id_list carries
         * ids alone; nothing keeps the two in step.
         */
        private List<HeadTeacherClassInfoListBean> head_teacher_class_info_list;
        /**
         * Each course entry pairs a class with a subject, so one class can appear more than once
         * in this list; nothing here deduplicates it.
         */
        private List<CourseInfoListBean> course_info_list;

        /**
         * Returns the stored reference, so changes made to the returned bean show up in this
         * object.
         */
        public TeacherBean getTeacher() {
            return teacher;
        }

        public void setTeacher(TeacherBean teacher) {
            this.teacher = teacher;
        }

        public Foreigner getForeigner() {
            return foreigner;
        }

        public void setForeigner(Foreigner foreigner) {
            this.foreigner = foreigner;
        }

        public List<Integer> getCourse_class_id_list() {
            return course_class_id_list;
        }

        public void setCourse_class_id_list(List<Integer> course_class_id_list) {
            this.course_class_id_list = course_class_id_list;
        }

        public List<Integer> getHead_teacher_class_id_list() {
            return head_teacher_class_id_list;
        }

        public void setHead_teacher_class_id_list(List<Integer> head_teacher_class_id_list) {
            this.head_teacher_class_id_list = head_teacher_class_id_list;
        }

        public List<Schools.SchoolListBean> getSchool_list() {
            return school_list;
        }

        public void setSchool_list(List<Schools.SchoolListBean> school_list) {
            this.school_list = school_list;
        }

        public BindInfoBean getBind_info() {
            return bind_info;
        }

        public void setBind_info(BindInfoBean bind_info) {
            this.bind_info = bind_info;
        }

        public List<AdminFunctionListBean> getAdmin_function_list() {
            return admin_function_list;
        }

        public void setAdmin_function_list(List<AdminFunctionListBean> admin_function_list) {
            this.admin_function_list = admin_function_list;
        }

        public List<HeadTeacherClassInfoListBean> getHead_teacher_class_info_list() {
            return head_teacher_class_info_list;
        }

        public void setHead_teacher_class_info_list(List<HeadTeacherClassInfoListBean> head_teacher_class_info_list) {
            this.head_teacher_class_info_list = head_teacher_class_info_list;
        }

        public List<CourseInfoListBean> getCourse_info_list() {
            return course_info_list;
        }

        public void setCourse_info_list(List<CourseInfoListBean> course_info_list) {
            this.course_info_list = course_info_list;
        }

        /**
         * Holds the same id, user_id, school_id, name and phone fields as TeacherBean minus the
         * image URLs, but the two are separate types with no shared parent.
         */
        public static class Foreigner implements Serializable {
            private int id;
            private int user_id;
            private int school_id;
            private String name;
            private String phone;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getUser_id() {
                return user_id;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public int getSchool_id() {
                return school_id;
            }

            public void setSchool_id(int school_id) {
                this.school_id = school_id;
            }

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
        }

        /**
         * Groups two account bindings; either may be null if that binding was never set.
         */
        public static class BindInfoBean implements Serializable {
            private WxIdBean wx_id;
            private QqIdBean qq_id;

            public WxIdBean getWx_id() {
                return wx_id;
            }

            public void setWx_id(WxIdBean wx_id) {
                this.wx_id = wx_id;
            }

            public QqIdBean getQq_id() {
                return qq_id;
            }

            public void setQq_id(QqIdBean qq_id) {
                this.qq_id = qq_id;
            }

            /**
             * WxIdBean and QqIdBean have identical fields yet are distinct types, so code handling
             * both must treat each on its own.
             */
            public static class WxIdBean implements Serializable {
                /**
                 * The bound id is a String here, unlike the int ids elsewhere in this tree.
                 */
                private String id;
                private String name;
                private String icon;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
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
            }

            public static class QqIdBean implements Serializable {
                private String id;
                private String name;
                private String icon;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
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
            }
        }

        /**
         * Holds an id and a display name per entry; the list order is kept as supplied, and
         * nothing here sorts or deduplicates it.
         */
        public static class AdminFunctionListBean implements Serializable {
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
        }

        /**
         * Each entry is an id with a name; ids default to 0 if never set.
         */
        public static class HeadTeacherClassInfoListBean implements Serializable {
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
        }

        /**
         * Unlike the sibling beans, subject_id and subject_name have getters but no setters. They
         * can only be filled by code that writes the private fields directly, such as a
         * reflection-based mapper, or by Java deserialization.
         */
        public static class CourseInfoListBean implements Serializable {
            private int class_id;
            private String class_name;
            private int subject_id;
            private String subject_name;

            public int getSubject_id() {
                return subject_id;
            }

            public String getSubject_name() {
                return subject_name;
            }

            public int getClass_id() {
                return class_id;
            }

            public void setClass_id(int class_id) {
                this.class_id = class_id;
            }

            public String getClass_name() {
                return class_name;
            }

            public void setClass_name(String class_name) {
                this.class_name = class_name;
            }
        }

        /**
         * Holds profile fields, with ints for ids and strings for the phone and image URLs;
         * icon_url and thumbnail_url are set independently, so either may be null while the other
         * is set.
         */
        public static class TeacherBean implements Serializable {
            private int id;
            private String name;
            private String phone;
            /**
             * user_id and school_id are separate from id and default to 0 when not set.
             */
            private int user_id;
            private int school_id;
            private String icon_url;
            private String thumbnail_url;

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

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public int getUser_id() {
                return user_id;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public int getSchool_id() {
                return school_id;
            }

            public void setSchool_id(int school_id) {
                this.school_id = school_id;
            }

            public String getIcon_url() {
                return icon_url;
            }

            public void setIcon_url(String icon_url) {
                this.icon_url = icon_url;
            }

            public String getThumbnail_url() {
                return thumbnail_url;
            }

            public void setThumbnail_url(String thumbnail_url) {
                this.thumbnail_url = thumbnail_url;
            }
        }
    }
}
