/*
 * Holds the details of one form inside a single FormDataBean: publication details, counts,
 * receivers and field definitions. It has no behaviour of its own; every member is a field with a
 * getter and a setter. Getters hand back the stored objects, lists included, so changes a caller
 * makes to a returned list show up in the bean. Field definitions reuse FormNew.FieldsBean rather
 * than a type of their own.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import com.vallador.zw_pt.doubleflyer.entry.json.FormNew;

import java.util.List;

public class FormAdminDetail {

    /**
     * Null until set; no getter here creates an empty object, so callers must check before reading
     * nested values.
     */
    private FormDataBean form_data;

    public FormDataBean getForm_data() {
        return form_data;
    }

    public void setForm_data(FormDataBean form_data) {
        this.form_data = form_data;
    }

    public static class FormDataBean {

        /**
         * publish_time and deadline are kept as strings exactly as given; nothing here parses or
         * compares them.
         */
        private String publish_time;
        /**
         * replied_num and person_num are separate ints with no link in this code; no check keeps
         * one within the other.
         */
        private int replied_num;
        private String deadline;
        private int id;
        private String publisher_name;
        private String remark;
        private String name;
        /**
         * Receivers appear twice, as id lists in ReceiverBean and as names in receiver_name_list;
         * nothing here keeps the two in step.
         */
        private ReceiverBean receiver;
        private int person_num;
        private int publisher_id;
        /**
         * A plain int with no constants or range checks defined here; reply_sms_notice beside it
         * defaults to false until set.
         */
        private int form_type;
        private boolean reply_sms_notice;
        private String publisher_icon;
        private List<String> receiver_name_list;
        /**
         * Shares its element type with FormNew, so a change to FormNew.FieldsBean changes what
         * this list holds.
         */
        private List<FormNew.FieldsBean> field_list;

        public int getForm_type() {
            return form_type;
        }

        public void setForm_type(int form_type) {
            this.form_type = form_type;
        }

        public boolean isReply_sms_notice() {
            return reply_sms_notice;
        }

        public void setReply_sms_notice(boolean reply_sms_notice) {
            this.reply_sms_notice = reply_sms_notice;
        }

        public String getPublish_time() {
            return publish_time;
        }

        public void setPublish_time(String publish_time) {
            this.publish_time = publish_time;
        }

        public int getReplied_num() {
            return replied_num;
        }

        public void setReplied_num(int replied_num) {
            this.replied_num = replied_num;
        }

        public String getDeadline() {
            return deadline;
        }

        public void setDeadline(String deadline) {
            this.deadline = deadline;
        }

        public String getPublisher_name() {
            return publisher_name;
        }

        public void setPublisher_name(String publisher_name) {
            this.publisher_name = publisher_name;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public ReceiverBean getReceiver() {
            return receiver;
        }

        public void setReceiver(ReceiverBean receiver) {
            this.receiver = receiver;
        }

        public int getPerson_num() {
            return person_num;
        }

        public void setPerson_num(int person_num) {
            this.person_num = person_num;
        }

        public int getPublisher_id() {
            return publisher_id;
        }

        public void setPublisher_id(int publisher_id) {
            this.publisher_id = publisher_id;
        }

        public String getPublisher_icon() {
            return publisher_icon;
        }

        public void setPublisher_icon(String publisher_icon) {
            this.publisher_icon = publisher_icon;
        }

        public List<String> getReceiver_name_list() {
            return receiver_name_list;
        }

        public void setReceiver_name_list(List<String> receiver_name_list) {
            this.receiver_name_list = receiver_name_list;
        }

        public List<FormNew.FieldsBean> getField_list() {
            return field_list;
        }

        public void setField_list(List<FormNew.FieldsBean> field_list) {
            this.field_list = field_list;
        }

        /**
         * Four independent id lists, one per kind of receiver; each stays null until set, and
         * nothing in this class treats a null list differently from an empty one.
         */
        public static class ReceiverBean {

            private List<Integer> dept_id_list;
            private List<Integer> role_id_list;
            private List<Integer> teacher_id_list;
            private List<Integer> group_id_list;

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

            public List<Integer> getGroup_id_list() {
                return group_id_list;
            }

            public void setGroup_id_list(List<Integer> group_id_list) {
                this.group_id_list = group_id_list;
            }
        }
    }
}
