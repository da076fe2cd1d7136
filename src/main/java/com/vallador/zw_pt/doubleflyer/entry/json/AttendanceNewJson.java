/*
 * Request body with a name, a description, start and end time strings, and a ReceiverBean that
 * lists receivers by four kinds of id. Every member is a setter, so callers fill the object in and
 * then hand it on whole.
 */
package com.vallador.zw_pt.doubleflyer.entry.json;

import java.util.List;

public class AttendanceNewJson {
    private String name;
    private String description;
    /**
     * The times are plain strings; nothing here parses them or checks that start comes before end.
     */
    private String start_time;
    private String end_time;
    private ReceiverBean receiver;

    public void setName(String name) {
        this.name = name;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setReceiver(ReceiverBean receiver) {
        this.receiver = receiver;
    }

    /**
     * Each id list is independent of the others, and a list left unset stays null rather than
     * empty.
     */
    public static class ReceiverBean {
        private List<Integer> dept_id_list;
        private List<Integer> group_id_list;
        private List<Integer> role_id_list;
        private List<Integer> teacher_id_list;

        public void setDept_id_list(List<Integer> dept_id_list) {
            this.dept_id_list = dept_id_list;
        }

        public void setGroup_id_list(List<Integer> group_id_list) {
            this.group_id_list = group_id_list;
        }

        public void setRole_id_list(List<Integer> role_id_list) {
            this.role_id_list = role_id_list;
        }

        public void setTeacher_id_list(List<Integer> teacher_id_list) {
            this.teacher_id_list = teacher_id_list;
        }
    }
}
