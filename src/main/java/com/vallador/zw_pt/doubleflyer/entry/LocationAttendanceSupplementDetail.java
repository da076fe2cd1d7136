/*
 * Carries the full details of one supplement record. It holds the submitter's name and avatar
 * strings, the creation time, the date covered, two integer codes for attendance type and audit
 * status, four time strings, and free text for reason, content and an attachment. Every member is
 * a plain accessor pair, so nothing is validated, parsed or computed here.
 */
package com.vallador.zw_pt.doubleflyer.entry;

public class LocationAttendanceSupplementDetail {
    private String teacher_name;
    private String teacher_avatar;
    private String created_time;
    private String date;
    /**
     * Same field names and types as in SupplementsBean of LocationAttendanceMySupplements; values
     * are stored with no range check.
     */
    private int attendance_type;
    private int audit_status;
    /**
     * The four times are plain strings with no format enforced. Comparing arrival against the
     * sign-in time, for instance, needs parsing by the caller, and null stays null.
     */
    private String arrival_time;
    private String leave_time;
    private String sign_in_time;
    private String sign_off_time;
    private String reason;
    private String content;
    /**
     * A single string, so at most one attachment reference fits in a record.
     */
    private String attachment;

    public String getTeacher_name() {
        return teacher_name;
    }

    public void setTeacher_name(String teacher_name) {
        this.teacher_name = teacher_name;
    }

    public String getTeacher_avatar() {
        return teacher_avatar;
    }

    public void setTeacher_avatar(String teacher_avatar) {
        this.teacher_avatar = teacher_avatar;
    }

    public String getCreated_time() {
        return created_time;
    }

    public void setCreated_time(String created_time) {
        this.created_time = created_time;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getAttendance_type() {
        return attendance_type;
    }

    public void setAttendance_type(int attendance_type) {
        this.attendance_type = attendance_type;
    }

    public int getAudit_status() {
        return audit_status;
    }

    public void setAudit_status(int audit_status) {
        this.audit_status = audit_status;
    }

    public String getArrival_time() {
        return arrival_time;
    }

    public void setArrival_time(String arrival_time) {
        this.arrival_time = arrival_time;
    }

    public String getLeave_time() {
        return leave_time;
    }

    public void setLeave_time(String leave_time) {
        this.leave_time = leave_time;
    }

    public String getSign_in_time() {
        return sign_in_time;
    }

    public void setSign_in_time(String sign_in_time) {
        this.sign_in_time = sign_in_time;
    }

    public String getSign_off_time() {
        return sign_off_time;
    }

    public void setSign_off_time(String sign_off_time) {
        this.sign_off_time = sign_off_time;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAttachment() {
        return attachment;
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }
}
