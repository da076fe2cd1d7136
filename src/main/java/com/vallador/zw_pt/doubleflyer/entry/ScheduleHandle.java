/*
 * Models a list of exchange records, each with an id, an integer status, a reason text and three
 * nested lists. DetailsBean entries describe single lessons by date, subject, teacher and
 * timetable slot. LogBean entries pair a teacher id and name with a comment. ImagesBean entries
 * hold a thumbnail string and a full URL string. Every member is a plain field behind a getter and
 * setter with no validation, so every list and string is null and every int is 0 until set.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import java.util.List;

public class ScheduleHandle {
    /**
     * Null until setExchanges is called; the getter returns the stored list itself, so changes
     * made through it are seen by this object.
     */
    private List<ExchangesBean> exchanges;

    public List<ExchangesBean> getExchanges() {
        return exchanges;
    }

    public void setExchanges(List<ExchangesBean> exchanges) {
        this.exchanges = exchanges;
    }

    /**
     * One exchange entry; within this class its status is a bare int with no meaning attached.
     */
    public static class ExchangesBean {
        private int id;
        /**
         * This status belongs to the whole exchange and is separate from the status each
         * DetailsBean keeps for its own row.
         */
        private int status;
        private String reason;
        private List<DetailsBean> details;
        private List<LogBean> log;
        /**
         * Details, log and images are three independent lists, and any of them may be null while
         * the others are set.
         */
        private List<ImagesBean> imagesBeans;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public List<DetailsBean> getDetails() {
            return details;
        }

        public void setDetails(List<DetailsBean> details) {
            this.details = details;
        }

        public List<LogBean> getLog() {
            return log;
        }

        public void setLog(List<LogBean> log) {
            this.log = log;
        }

        public List<ImagesBean> getImagesBeans() {
            return imagesBeans;
        }

        public void setImagesBeans(List<ImagesBean> imagesBeans) {
            this.imagesBeans = imagesBeans;
        }

        /**
         * Subject, teacher and timetable slot are each held both as an int id and as a display
         * name, and the two agree only if whoever fills the object sets both.
         */
        public static class DetailsBean {
            /**
             * The date is kept as a string in whatever form it was supplied; nothing here parses
             * or checks it.
             */
            private String date;
            private int status;
            private int subject_id;
            private String subject_name;
            private int teacher_id;
            private String teacher_name;
            private int timetable_id;
            private String timetable_name;

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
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

            public int getTeacher_id() {
                return teacher_id;
            }

            public void setTeacher_id(int teacher_id) {
                this.teacher_id = teacher_id;
            }

            public String getTeacher_name() {
                return teacher_name;
            }

            public void setTeacher_name(String teacher_name) {
                this.teacher_name = teacher_name;
            }

            public int getTimetable_id() {
                return timetable_id;
            }

            public void setTimetable_id(int timetable_id) {
                this.timetable_id = timetable_id;
            }

            public String getTimetable_name() {
                return timetable_name;
            }

            public void setTimetable_name(String timetable_name) {
                this.timetable_name = timetable_name;
            }
        }

        /**
         * A log entry ties a teacher id and name to a free-text comment.
         */
        public static class LogBean {
            private int teacher_id;
            private String name;
            private String comment;

            public int getTeacher_id() {
                return teacher_id;
            }

            public void setTeacher_id(int teacher_id) {
                this.teacher_id = teacher_id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getComment() {
                return comment;
            }

            public void setComment(String comment) {
                this.comment = comment;
            }
        }

        /**
         * Thumb and url are two separate strings and nothing links them, so either can be set
         * without the other.
         */
        public static class ImagesBean {
            private String thumb;
            private String url;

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
}
