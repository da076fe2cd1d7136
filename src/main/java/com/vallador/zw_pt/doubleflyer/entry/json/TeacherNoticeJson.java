/*
 * Holds a notice with a title, a numeric type id, a send method, content, a submit value and a
 * nested ReceiverBean that names the recipients by four id lists. The receiver is a separate
 * object that callers build and attach through setReceiver, and it stays null until then.
 */
package com.vallador.zw_pt.doubleflyer.entry.json;

import java.util.List;

public class TeacherNoticeJson {

    private String title;
    /**
     * This is an int, so a type id that was never set reads as 0.
     */
    private int notice_type_id;
    private String send_method;
    private String content;
    private ReceiverBean receiver;
    /**
     * submit and send_method are free strings; nothing here limits their values.
     */
    private String submit;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getNotice_type_id() {
        return notice_type_id;
    }

    public void setNotice_type_id(int notice_type_id) {
        this.notice_type_id = notice_type_id;
    }

    public String getSend_method() {
        return send_method;
    }

    public void setSend_method(String send_method) {
        this.send_method = send_method;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public ReceiverBean getReceiver() {
        return receiver;
    }

    public void setReceiver(ReceiverBean receiver) {
        this.receiver = receiver;
    }

    public String getSubmit() {
        return submit;
    }

    public void setSubmit(String submit) {
        this.submit = submit;
    }

    /**
     * This is a static nested class, so it can be created with new
     * TeacherNoticeJson.ReceiverBean() without an outer instance. Its four lists match those of
     * TaskNewJson and TeacherReceiverJson, and each is null until set.
     */
    public static class ReceiverBean {

        private List<Integer> group_id_list;
        private List<Integer> dept_id_list;
        private List<Integer> role_id_list;
        private List<Integer> teacher_id_list;

        public List<Integer> getGroup_id_list() {
            return group_id_list;
        }

        public void setGroup_id_list(List<Integer> group_id_list) {
            this.group_id_list = group_id_list;
        }

        public List<Integer> getDept_id_list() {
            return dept_id_list;
        }

        public void setDept_id_list(List<Integer> dept_id_list) {
            this.dept_id_list = dept_id_list;
        }

        public List<Integer> getRole_id_list() {
            return role_id_list;
        }

        public void setRole_id_list(List<Integer> role_id_list) {
            this.role_id_list = role_id_list;
        }

        public List<Integer> getTeacher_id_list() {
            return teacher_id_list;
        }

        public void setTeacher_id_list(List<Integer> teacher_id_list) {
            this.teacher_id_list = teacher_id_list;
        }
    }
}
