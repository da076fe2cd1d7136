/*
 * Request body with a title, content, a send_method string, and a ReceiverBean that describes
 * receivers by a school-wide flag and four id lists.
 */
package com.vallador.zw_pt.doubleflyer.entry.json;

import java.util.List;

public class ParentNoticeJson {
    private String title;
    private String content;
    /**
     * send_method is a free string; its accepted values are not checked here.
     */
    private String send_method;
    private ReceiverBean receiver;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setSend_method(String send_method) {
        this.send_method = send_method;
    }

    public void setReceiver(ReceiverBean receiver) {
        this.receiver = receiver;
    }

    /**
     * is_school_notice defaults to false, and any id list left unset stays null; nothing here
     * checks whether the flag and the lists agree.
     */
    public static class ReceiverBean {
        private boolean is_school_notice;
        private List<Integer> group_id_list;
        private List<Integer> grade_id_list;
        private List<Integer> class_id_list;
        private List<Integer> student_id_list;

        public void setIs_school_notice(boolean is_school_notice) {
            this.is_school_notice = is_school_notice;
        }

        public void setGroup_id_list(List<Integer> group_id_list) {
            this.group_id_list = group_id_list;
        }

        public void setGrade_id_list(List<Integer> grade_id_list) {
            this.grade_id_list = grade_id_list;
        }

        public void setClass_id_list(List<Integer> class_id_list) {
            this.class_id_list = class_id_list;
        }

        public void setStudent_id_list(List<Integer> student_id_list) {
            this.student_id_list = student_id_list;
        }
    }
}
