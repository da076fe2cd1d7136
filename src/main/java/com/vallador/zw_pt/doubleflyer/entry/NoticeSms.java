/*
 * Models a delivery report for a notice, split into a student side and a teacher side. Each side
 * holds three counts and three lists for successful, failed and still-sending deliveries. The
 * student side nests entries by class, then student, then each parent's relation and phone, while
 * the teacher side lists a name and phone per entry. The counts are separate fields, and nothing
 * here keeps them equal to the list sizes.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import java.util.List;

public class NoticeSms {
    private StudentBean student;
    private TeacherBean teacher;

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

    /**
     * One SendingBean type is reused for all three lists. Success, failed and sending entries
     * therefore share the same class-student-parent shape and can be moved between lists.
     */
    public static class StudentBean {
        /**
         * The counts are stored as given, not derived. A success_cnt of 3 next to a success list
         * of two entries is possible, because each list entry is a class holding several students.
         */
        private int success_cnt;
        private int failed_cnt;
        private int sending_cnt;
        private List<SendingBean> success;
        private List<SendingBean> failed;
        private List<SendingBean> sending;

        public int getSuccess_cnt() {
            return success_cnt;
        }

        public void setSuccess_cnt(int success_cnt) {
            this.success_cnt = success_cnt;
        }

        public int getFailed_cnt() {
            return failed_cnt;
        }

        public void setFailed_cnt(int failed_cnt) {
            this.failed_cnt = failed_cnt;
        }

        public int getSending_cnt() {
            return sending_cnt;
        }

        public void setSending_cnt(int sending_cnt) {
            this.sending_cnt = sending_cnt;
        }

        public List<SendingBean> getSuccess() {
            return success;
        }

        public void setSuccess(List<SendingBean> success) {
            this.success = success;
        }

        public List<SendingBean> getFailed() {
            return failed;
        }

        public void setFailed(List<SendingBean> failed) {
            this.failed = failed;
        }

        public List<SendingBean> getSending() {
            return sending;
        }

        public void setSending(List<SendingBean> sending) {
            this.sending = sending;
        }

        /**
         * Groups the students of one class. This type is distinct from TeacherBean.SendingBean
         * even though both share the simple name.
         */
        public static class SendingBean {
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
             * A student holds a list of parent entries, so one student can carry any number of
             * relation and phone pairs, including none.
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

                public static class ParentInfoBean {
                    private String relation;
                    private String phone;

                    public String getRelation() {
                        return relation;
                    }

                    public void setRelation(String relation) {
                        this.relation = relation;
                    }

                    public String getPhone() {
                        return phone;
                    }

                    public void setPhone(String phone) {
                        this.phone = phone;
                    }
                }
            }
        }
    }

    /**
     * Unlike the student side, each of the three lists here uses its own class: SuccessBean,
     * FailedBean and SendingBean. All three hold only a name and a phone, yet a list of one type
     * cannot be assigned to another without copying the entries.
     */
    public static class TeacherBean {
        private int success_cnt;
        private int failed_cnt;
        /**
         * sending_cnt, like the other two counts, is read straight from the data and never
         * recomputed from the sending list.
         */
        private int sending_cnt;
        private List<SuccessBean> success;
        private List<FailedBean> failed;
        private List<SendingBean> sending;

        public int getSuccess_cnt() {
            return success_cnt;
        }

        public void setSuccess_cnt(int success_cnt) {
            this.success_cnt = success_cnt;
        }

        public int getFailed_cnt() {
            return failed_cnt;
        }

        public void setFailed_cnt(int failed_cnt) {
            this.failed_cnt = failed_cnt;
        }

        public int getSending_cnt() {
            return sending_cnt;
        }

        public void setSending_cnt(int sending_cnt) {
            this.sending_cnt = sending_cnt;
        }

        public List<SuccessBean> getSuccess() {
            return success;
        }

        public void setSuccess(List<SuccessBean> success) {
            this.success = success;
        }

        public List<FailedBean> getFailed() {
            return failed;
        }

        public void setFailed(List<FailedBean> failed) {
            this.failed = failed;
        }

        public List<SendingBean> getSending() {
            return sending;
        }

        public void setSending(List<SendingBean> sending) {
            this.sending = sending;
        }

        public static class SuccessBean {
            private String name;
            private String phone;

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
         * Has the same fields as SuccessBean but is a separate type, so the failed list is typed
         * apart from the success list.
         */
        public static class FailedBean {
            private String name;
            private String phone;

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
         * Shares its simple name with StudentBean.SendingBean, so code that uses both must qualify
         * the outer class to pick the right one.
         */
        public static class SendingBean {
            private String name;
            private String phone;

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
    }
}
