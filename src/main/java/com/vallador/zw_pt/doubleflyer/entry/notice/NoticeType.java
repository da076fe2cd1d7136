/*
 * Carries the options picked in the notice-sending selector: a teacher-or-parent flag, an int type
 * code, sms, assist and feedback flags, and the confirm target by name and id. Setters only store
 * values. Numbers start at 0, flags at false, and the name at null.
 */
package com.vallador.zw_pt.doubleflyer.entry.notice;

/**
 * description:响应发通知的selector修改类型
 */
public class NoticeType {
    //老师选择是否打开   false 代表家长   true 代表老师
    private boolean teacher;
    //类型
    private int type;
    //是否短信提醒
    private boolean sms;
    //是否协助
    private boolean assist;
    //是否回执
    private boolean feedback;
    //回执发给老师
    private String parent_notice_confirm_name;
    /**
     * Id paired with the name above. Each has its own setter, so a caller changing the target must
     * set both.
     */
    private int parent_notice_confirm_id;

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

    public boolean isTeacher() {
        return teacher;
    }

    public void setTeacher(boolean teacher) {
        this.teacher = teacher;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isSms() {
        return sms;
    }

    public void setSms(boolean sms) {
        this.sms = sms;
    }

    public boolean isAssist() {
        return assist;
    }

    public void setAssist(boolean assist) {
        this.assist = assist;
    }

    public boolean isFeedback() {
        return feedback;
    }

    public void setFeedback(boolean feedback) {
        this.feedback = feedback;
    }
}
