/*
 * Holds the data for moving a list of ScheduleReplaceApplyRequest courses from one teacher id to
 * another, together with a reason and a notice flag.
 */
package com.vallador.zw_pt.doubleflyer.entry.json;

import com.vallador.zw_pt.doubleflyer.entry.ScheduleReplaceApplyRequest;

import java.util.List;

public class AppointScheduleJson {
    private List<ScheduleReplaceApplyRequest> course_list;
    private boolean send_notice;
    /**
     * Both teacher ids are ints and stay 0 until set; nothing here checks that the two ids differ.
     */
    private int to_teacher_id;
    private int from_teacher_id;
    private String apply_reason;

    public List<ScheduleReplaceApplyRequest> getCourse_list() {
        return course_list;
    }

    public void setCourse_list(List<ScheduleReplaceApplyRequest> course_list) {
        this.course_list = course_list;
    }

    /**
     * isNotice/setNotice and isSend_notice/setSend_notice both read and write the one send_notice
     * field, so a value set through either pair is seen through both.
     */
    public boolean isNotice() {
        return send_notice;
    }

    public void setNotice(boolean notice) {
        send_notice = notice;
    }

    public int getFrom_teacher_id() {
        return from_teacher_id;
    }

    public void setFrom_teacher_id(int from_teacher_id) {
        this.from_teacher_id = from_teacher_id;
    }

    public int getTo_teacher_id() {
        return to_teacher_id;
    }

    public void setTo_teacher_id(int to_teacher_id) {
        this.to_teacher_id = to_teacher_id;
    }

    public String getApply_reason() {
        return apply_reason;
    }

    public void setApply_reason(String apply_reason) {
        this.apply_reason = apply_reason;
    }

    public boolean isSend_notice() {
        return send_notice;
    }

    public void setSend_notice(boolean send_notice) {
        this.send_notice = send_notice;
    }
}
