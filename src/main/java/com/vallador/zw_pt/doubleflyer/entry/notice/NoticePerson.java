/*
 * Describes one person in a notice's recipient list: a name, a read flag, a teacher-or-parent
 * flag, and either a phone or a list of parents. The class is Serializable, so writing an instance
 * also writes the parents list. That list's element type must itself be Serializable for the write
 * to succeed.
 */
package com.vallador.zw_pt.doubleflyer.entry.notice;

import com.vallador.zw_pt.doubleflyer.entry.MineClass;

import java.io.Serializable;
import java.util.List;

public class NoticePerson implements Serializable {
    //姓名
    private String name;
    private String phone;
    //true 为已读 false 为未读
    private boolean read;
    //true 为老师 false 为家长
    private boolean teacher;
    //parents
    private List<MineClass.StudentListBean.ParentsListBean> parents;

    public boolean isTeacher() {
        return teacher;
    }

    public void setTeacher(boolean teacher) {
        this.teacher = teacher;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public List<MineClass.StudentListBean.ParentsListBean> getParents() {
        return parents;
    }

    public void setParents(List<MineClass.StudentListBean.ParentsListBean> parents) {
        this.parents = parents;
    }

    /**
     * Sets phone but leaves parents null.
     */
    public NoticePerson(String name, String phone, boolean read, boolean teacher) {
        this.name = name;
        this.phone = phone;
        this.read = read;
        this.teacher = teacher;
    }

    /**
     * Sets parents but leaves phone null. There is no no-arg constructor, so every instance comes
     * from one of these two.
     */
    public NoticePerson(String name, boolean read, List<MineClass.StudentListBean.ParentsListBean> parents, boolean teacher) {
        this.name = name;
        this.read = read;
        this.parents = parents;
        this.teacher = teacher;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
