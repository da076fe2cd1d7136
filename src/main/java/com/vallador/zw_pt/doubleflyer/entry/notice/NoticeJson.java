/*
 * Holds the settings of a notice being composed: a type code for teacher recipients and one for
 * parent recipients, a voice length in seconds, teacher and parent receiver objects, four on/off
 * options, and a confirm target given as both an int id and a name. It is a plain mutable holder
 * with no logic, and every getter returns the stored field unchanged. The three numeric fields
 * start at 0, the flags at false, and the receivers and name at null until a setter runs.
 */
package com.vallador.zw_pt.doubleflyer.entry.notice;

import com.vallador.zw_pt.doubleflyer.entry.json.ParentReceiverJson;
import com.vallador.zw_pt.doubleflyer.entry.json.TeacherReceiverJson;

public class NoticeJson {
    //老师通知的类型
    private int teacher_notice_type = 0;
    //家长通知的类型
    private int parent_notice_type = 0;
    //语音秒数
    private int audio_seconds = 0;
    //老师接收者
    private TeacherReceiverJson receiver;
    //家长接收者
    private ParentReceiverJson parent_receiver;
    //班主任协助
    private boolean is_class_teacher_help;
    //老师短信通知
    private boolean is_teacher_sms;
    //家长短信通知
    private boolean is_parent_sms;
    //家长提醒
    private boolean need_parent_proposal;
    //家长发给老师
    private int parent_notice_confirm_id;
    /**
     * Display name paired with parent_notice_confirm_id. Each has its own setter, so nothing keeps
     * the two matching.
     */
    private String parent_notice_confirm_name;

    public String getParent_notice_confirm_name() {
        return parent_notice_confirm_name;
    }

    public void setParent_notice_confirm_name(String parent_notice_confirm_name) {
        this.parent_notice_confirm_name = parent_notice_confirm_name;
    }

    public int getParent_notice_confirm_id() {
        return parent_notice_confirm_id;
    }

    public void setParent_notice_confirm_id(int parent_notice_confirm_id) {
        this.parent_notice_confirm_id = parent_notice_confirm_id;
    }

    public int getTeacher_notice_type() {
        return teacher_notice_type;
    }

    public void setTeacher_notice_type(int teacher_notice_type) {
        this.teacher_notice_type = teacher_notice_type;
    }

    public int getParent_notice_type() {
        return parent_notice_type;
    }

    public void setParent_notice_type(int parent_notice_type) {
        this.parent_notice_type = parent_notice_type;
    }

    /**
     * Voice length as a whole number of seconds. A stored 0 is the same value as never having set
     * it.
     */
    public int getAudio_seconds() {
        return audio_seconds;
    }

    public void setAudio_seconds(int audio_seconds) {
        this.audio_seconds = audio_seconds;
    }

    public TeacherReceiverJson getReceiver() {
        return receiver;
    }

    public void setReceiver(TeacherReceiverJson receiver) {
        this.receiver = receiver;
    }

    public ParentReceiverJson getParent_receiver() {
        return parent_receiver;
    }

    public void setParent_receiver(ParentReceiverJson parent_receiver) {
        this.parent_receiver = parent_receiver;
    }

    /**
     * The getters for the three is_ flags use the field name itself as the method name, with no
     * get or is prefix. Their setters use setIs_, so the getter and setter names of each flag
     * differ in form.
     */
    public boolean is_class_teacher_help() {
        return is_class_teacher_help;
    }

    public void setIs_class_teacher_help(boolean is_class_teacher_help) {
        this.is_class_teacher_help = is_class_teacher_help;
    }

    public boolean is_teacher_sms() {
        return is_teacher_sms;
    }

    public void setIs_teacher_sms(boolean is_teacher_sms) {
        this.is_teacher_sms = is_teacher_sms;
    }

    public boolean is_parent_sms() {
        return is_parent_sms;
    }

    public void setIs_parent_sms(boolean is_parent_sms) {
        this.is_parent_sms = is_parent_sms;
    }

    /**
     * Unlike the three flags above, this one follows the usual isX/setX naming.
     */
    public boolean isNeed_parent_proposal() {
        return need_parent_proposal;
    }

    public void setNeed_parent_proposal(boolean need_parent_proposal) {
        this.need_parent_proposal = need_parent_proposal;
    }
}
