/*
 * Holds one teacher comment for one student in one exam, keyed by the int exam id and student id;
 * values are stored and returned as given.
 */
package com.vallador.zw_pt.doubleflyer.entry;

public class ExamAddTeacherComment {
    private int exam_id;
    private int stu_id;
    private String teacher_comment;

    public int getExam_id() {
        return exam_id;
    }

    public void setExam_id(int exam_id) {
        this.exam_id = exam_id;
    }

    public int getStu_id() {
        return stu_id;
    }

    public void setStu_id(int stu_id) {
        this.stu_id = stu_id;
    }

    public String getTeacher_comment() {
        return teacher_comment;
    }

    public void setTeacher_comment(String teacher_comment) {
        this.teacher_comment = teacher_comment;
    }
}
