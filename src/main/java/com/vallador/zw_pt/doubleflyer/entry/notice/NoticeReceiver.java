/*
 * Models the receiver status of one notice: a student side, a teacher side, and an overall
 * receiver_num. Each side carries a confirmed count, an unconfirmed count, and a list for each.
 * The counts are separate fields and are not computed from the lists. Student entries nest three
 * levels: a class group holds its student rows, and each student holds parent contacts with phone
 * and relation. On each side, the confirmed and unconfirmed lists share one element type.
 */
package com.vallador.zw_pt.doubleflyer.entry.notice;

import java.util.List;

public class NoticeReceiver {

    /**
     * Either side may be null if absent from the source, so check it before reading its counts.
     */
    private StudentBean student;
    private TeacherBean teacher;
    /**
     * Total receivers as delivered. Nothing here checks it against the sum of the four counts
     * below.
     */
    private int receiver_num;

    public StudentBean getStudent() {
        return student;
    }

    public void setStudent(StudentBean student) {
        this.student = student;
    }

    public TeacherBean getTeacher() {
        return teacher;
    }

    public void setTeacher(TeacherBean teacher) {
        this.teacher = teacher;
    }

    public int getReceiver_num() {
        return receiver_num;
    }

    public void setReceiver_num(int receiver_num) {
        this.receiver_num = receiver_num;
    }

    /**
     * Student side: counts and class-grouped lists for students whose notice is confirmed or
     * unconfirmed.
     */
    public static class StudentBean {

        private int unconfirmed_stu_count;
        private int confirmed_stu_count;
        private List<UnconfirmedStuBean> unconfirmed_stu;
        /**
         * Confirmed students also use UnconfirmedStuBean, so the same class-group shape serves
         * both lists.
         */
        private List<UnconfirmedStuBean> confirmed_stu;

        public int getUnconfirmed_stu_count() {
            return unconfirmed_stu_count;
        }

        public void setUnconfirmed_stu_count(int unconfirmed_stu_count) {
            this.unconfirmed_stu_count = unconfirmed_stu_count;
        }

        public int getConfirmed_stu_count() {
            return confirmed_stu_count;
        }

        public void setConfirmed_stu_count(int confirmed_stu_count) {
            this.confirmed_stu_count = confirmed_stu_count;
        }

        public List<UnconfirmedStuBean> getUnconfirmed_stu() {
            return unconfirmed_stu;
        }

        public void setUnconfirmed_stu(List<UnconfirmedStuBean> unconfirmed_stu) {
            this.unconfirmed_stu = unconfirmed_stu;
        }

        public List<UnconfirmedStuBean> getConfirmed_stu() {
            return confirmed_stu;
        }

        public void setConfirmed_stu(List<UnconfirmedStuBean> confirmed_stu) {
            this.confirmed_stu = confirmed_stu;
        }

        /**
         * One class group: a class_name and its students. With two classes, the list holds two of
         * these, each with its own stu_list.
         */
        public static class UnconfirmedStuBean {

            private String class_name;
            private List<StuListBean> stu_list;

            public String getClass_name() {
                return class_name;
            }

            public void setClass_name(String class_name) {
                this.class_name = class_name;
            }

            public List<StuListBean> getStu_list() {
                return stu_list;
            }

            public void setStu_list(List<StuListBean> stu_list) {
                this.stu_list = stu_list;
            }

            /**
             * One student with a list of parent contacts, which may hold zero or more entries.
             */
            public static class StuListBean {

                private String name;
                private List<ParentInfoBean> parent_info;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public List<ParentInfoBean> getParent_info() {
                    return parent_info;
                }

                public void setParent_info(List<ParentInfoBean> parent_info) {
                    this.parent_info = parent_info;
                }

                /**
                 * A parent contact: a phone number and a relation, both strings as delivered.
                 */
                public static class ParentInfoBean {

                    private String phone;
                    private String relation;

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
                }
            }
        }
    }

    /**
     * Teacher side: the same count-and-list layout as StudentBean, but teachers are flat rows with
     * no class grouping.
     */
    public static class TeacherBean {

        private int unconfirmed_teacher_count;
        private int confirmed_teacher_count;
        private List<UnconfirmedTeacherBean> unconfirmed_teacher;
        /**
         * As on the student side, confirmed teachers use UnconfirmedTeacherBean, the same type as
         * unconfirmed ones.
         */
        private List<UnconfirmedTeacherBean> confirmed_teacher;

        public int getUnconfirmed_teacher_count() {
            return unconfirmed_teacher_count;
        }

        public void setUnconfirmed_teacher_count(int unconfirmed_teacher_count) {
            this.unconfirmed_teacher_count = unconfirmed_teacher_count;
        }

        public int getConfirmed_teacher_count() {
            return confirmed_teacher_count;
        }

        public void setConfirmed_teacher_count(int confirmed_teacher_count) {
            this.confirmed_teacher_count = confirmed_teacher_count;
        }

        public List<UnconfirmedTeacherBean> getUnconfirmed_teacher() {
            return unconfirmed_teacher;
        }

        public void setUnconfirmed_teacher(List<UnconfirmedTeacherBean> unconfirmed_teacher) {
            this.unconfirmed_teacher = unconfirmed_teacher;
        }

        public List<UnconfirmedTeacherBean> getConfirmed_teacher() {
            return confirmed_teacher;
        }

        public void setConfirmed_teacher(List<UnconfirmedTeacherBean> confirmed_teacher) {
            this.confirmed_teacher = confirmed_teacher;
        }

        /**
         * One teacher row with a name and phone. Unlike the student side, there is no relation
         * field.
         */
        public static class UnconfirmedTeacherBean {

            private String name;
            private String phone;

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }

}
