/*
 * Holds a course replacement application: a reason, the ScheduleReplaceApplyRequest course list,
 * the target teacher id, and the agreed, auditor and cc values, each as a string.
 */
package com.vallador.zw_pt.doubleflyer.entry.json;

import com.vallador.zw_pt.doubleflyer.entry.ScheduleReplaceApplyRequest;

import java.util.List;

public class ScheduleReplaceJson {

    private String apply_reason;
    /**
     * Unlike the other fields it has no private modifier, so code in the same package can read or
     * replace it without the accessors.
     */
    List<ScheduleReplaceApplyRequest> course_list;
    private int to_teacher_id;
    private String agreed;
    /**
     * Here auditor_ids and cc_ids are single strings, not integer lists as in OverTimeJson, so
     * more than one id has to be carried inside one string.
     */
    private String auditor_ids;
    private String cc_ids;

    public String getAuditor_ids() {
        return auditor_ids;
    }

    public void setAuditor_ids(String auditor_ids) {
        this.auditor_ids = auditor_ids;
    }

    public String getCc_ids() {
        return cc_ids;
    }

    public void setCc_ids(String cc_ids) {
        this.cc_ids = cc_ids;
    }

    public List<ScheduleReplaceApplyRequest> getCourse_list() {
        return course_list;
    }

    public void setCourse_list(List<ScheduleReplaceApplyRequest> course_list) {
        this.course_list = course_list;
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

    public String getAgreed() {
        return agreed;
    }

    public void setAgreed(String agreed) {
        this.agreed = agreed;
    }
}
