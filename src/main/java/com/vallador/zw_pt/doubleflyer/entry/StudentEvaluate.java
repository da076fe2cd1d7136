/*
 * Holds one page of student evaluations: a page number and rows, each row pairing a process
 * evaluation with a teacher and a student that share the PersonBean type. The evaluation carries a
 * score, text content, a subject id and name, an evaluation time, QR code and video URLs, an SMS
 * status, a nullable head-teacher flag and a list of pictures. The evaluation and its pictures
 * implement Serializable, while the row, the person beans and the outer page do not.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import java.io.Serializable;
import java.util.List;

public class StudentEvaluate {
    private int page_num;
    private List<RowsBean> rows;

    public int getPage_num() {
        return page_num;
    }

    public void setPage_num(int page_num) {
        this.page_num = page_num;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {
        private ProcessEvaluateBean process_evaluate;
        /**
         * Teacher and student share PersonBean, so each holds a name, an icon and a className.
         */
        private PersonBean teacher;
        private PersonBean student;

        public ProcessEvaluateBean getProcess_evaluate() {
            return process_evaluate;
        }

        public void setProcess_evaluate(ProcessEvaluateBean process_evaluate) {
            this.process_evaluate = process_evaluate;
        }

        public PersonBean getTeacher() {
            return teacher;
        }

        public void setTeacher(PersonBean teacher) {
            this.teacher = teacher;
        }

        public PersonBean getStudent() {
            return student;
        }

        public void setStudent(PersonBean student) {
            this.student = student;
        }

        /**
         * Serializable so that an evaluation can be serialized together with its pictures; Picture
         * must stay Serializable as well, or serializing a non-empty pictures list throws
         * NotSerializableException.
         */
        public static class ProcessEvaluateBean implements Serializable {
            private int id;
            /**
             * The score is a plain int that defaults to 0, so an unset score reads the same as a
             * score of 0.
             */
            private int score;
            private String content;
            private int subject_id;
            private String subject_name;
            private String eval_time;
            private String qr_code_url;
            private String video_url;
            /**
             * The SMS status is kept as a string, not as a number or a boolean.
             */
            private String sms_status;
            /**
             * A boxed Boolean, so it is null when never set; unboxing it, for example in an if
             * condition, then throws NullPointerException, while Boolean.TRUE.equals(value)
             * handles null.
             */
            private Boolean isHeadTeacher;
            private List<Picture> pictures;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getScore() {
                return score;
            }

            public void setScore(int score) {
                this.score = score;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public int getSubject_id() {
                return subject_id;
            }

            public void setSubject_id(int subject_id) {
                this.subject_id = subject_id;
            }

            public String getSubject_name() {
                return subject_name;
            }

            public void setSubject_name(String subject_name) {
                this.subject_name = subject_name;
            }

            public String getEval_time() {
                return eval_time;
            }

            public void setEval_time(String eval_time) {
                this.eval_time = eval_time;
            }

            public String getQr_code_url() {
                return qr_code_url;
            }

            public void setQr_code_url(String qr_code_url) {
                this.qr_code_url = qr_code_url;
            }

            public String getVideo_url() {
                return video_url;
            }

            public void setVideo_url(String video_url) {
                this.video_url = video_url;
            }

            public String getSms_status() {
                return sms_status;
            }

            public void setSms_status(String sms_status) {
                this.sms_status = sms_status;
            }

            public Boolean getIsHeadTeacher() {
                return isHeadTeacher;
            }

            public void setIsHeadTeacher(Boolean isHeadTeacher) {
                this.isHeadTeacher = isHeadTeacher;
            }

            public List<Picture> getPictures() {
                return pictures;
            }

            public void setPictures(List<Picture> pictures) {
                this.pictures = pictures;
            }

            /**
             * Each picture has an int id plus separate thumb and url strings.
             */
            public static class Picture implements Serializable {
                private int id;
                private String thumb;
                private String url;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getThumb() {
                    return thumb;
                }

                public void setThumb(String thumb) {
                    this.thumb = thumb;
                }

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }
            }
        }

        public static class PersonBean {
            private String name;
            private String icon;
            /**
             * className is an ordinary text field and has nothing to do with Object.getClass.
             */
            private String className;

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

            public String getClassName() {
                return className;
            }

            public void setClassName(String className) {
                this.className = className;
            }
        }
    }
}
