/*
 * Groups NoticeSection rows into six buckets: teacher and parent recipients, each split into
 * unread, read and waiting. Each bucket has a list plus a separate int count. The setters store
 * these independently, so a count does not follow the size of its list unless the caller sets
 * both. Lists stay null until set, and counts start at 0.
 */
package com.vallador.zw_pt.doubleflyer.entry.notice;

import java.util.List;

public class NoticePeople {
    //老师未读的
    private int teacherNoReadNum;
    /**
     * NoticeSection rows can be header rows or person rows. A list here may mix both, so its size
     * need not equal the matching count.
     */
    private List<NoticeSection> teacherNoRead;
    //老师已读
    private int teacherReadNum;
    private List<NoticeSection> teacherRead;
    //家长未读
    private int parentNoReadNum;
    private List<NoticeSection> parentNoRead;
    //家长已读
    private int parentReadNum;
    private List<NoticeSection> parentRead;
    //老师待处理
    private int teacherWaitNum;
    private List<NoticeSection> teacherWait;
    //家长待处理
    private int parentWaitNum;
    private List<NoticeSection> parentWait;

    /**
     * The waiting-bucket accessors come before the read and unread ones but work the same way: a
     * plain get and set of the stored value.
     */
    public int getTeacherWaitNum() {
        return teacherWaitNum;
    }

    public void setTeacherWaitNum(int teacherWaitNum) {
        this.teacherWaitNum = teacherWaitNum;
    }

    public int getParentWaitNum() {
        return parentWaitNum;
    }

    public void setParentWaitNum(int parentWaitNum) {
        this.parentWaitNum = parentWaitNum;
    }

    public List<NoticeSection> getTeacherWait() {
        return teacherWait;
    }

    public void setTeacherWait(List<NoticeSection> teacherWait) {
        this.teacherWait = teacherWait;
    }

    public List<NoticeSection> getParentWait() {
        return parentWait;
    }

    public void setParentWait(List<NoticeSection> parentWait) {
        this.parentWait = parentWait;
    }

    public int getTeacherReadNum() {
        return teacherReadNum;
    }

    public void setTeacherReadNum(int teacherReadNum) {
        this.teacherReadNum = teacherReadNum;
    }

    public int getTeacherNoReadNum() {
        return teacherNoReadNum;
    }

    /**
     * The parameter is named teacherNoNum but it sets teacherNoReadNum. setParentNoReadNum below
     * follows the same pattern.
     */
    public void setTeacherNoReadNum(int teacherNoNum) {
        this.teacherNoReadNum = teacherNoNum;
    }

    public int getParentReadNum() {
        return parentReadNum;
    }

    public void setParentReadNum(int parentReadNum) {
        this.parentReadNum = parentReadNum;
    }

    public int getParentNoReadNum() {
        return parentNoReadNum;
    }

    public void setParentNoReadNum(int parentNoNum) {
        this.parentNoReadNum = parentNoNum;
    }

    public List<NoticeSection> getTeacherRead() {
        return teacherRead;
    }

    public void setTeacherRead(List<NoticeSection> teacherRead) {
        this.teacherRead = teacherRead;
    }

    public List<NoticeSection> getTeacherNoRead() {
        return teacherNoRead;
    }

    public void setTeacherNoRead(List<NoticeSection> teacherNoRead) {
        this.teacherNoRead = teacherNoRead;
    }

    public List<NoticeSection> getParentRead() {
        return parentRead;
    }

    public void setParentRead(List<NoticeSection> parentRead) {
        this.parentRead = parentRead;
    }

    public List<NoticeSection> getParentNoRead() {
        return parentNoRead;
    }

    public void setParentNoRead(List<NoticeSection> parentNoRead) {
        this.parentNoRead = parentNoRead;
    }
}
