/*
 * Wraps a MineClass teacher_teach_list as one row of a multi-type list adapter. getItemType always
 * returns TYPE_TEACHER, 1232, which differs from MineClassStudent's 1234, so the adapter can tell
 * teacher rows from student rows.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class MineClassTeacher implements MultiItemEntity {

    public MineClassTeacher(List<MineClass.TeacherTeachListBean> teacher_teach_list) {
        this.teacher_teach_list = teacher_teach_list;
    }

    public List<MineClass.TeacherTeachListBean> getTeacher_teach_list() {
        return teacher_teach_list;
    }

    public void setTeacher_teach_list(List<MineClass.TeacherTeachListBean> teacher_teach_list) {
        this.teacher_teach_list = teacher_teach_list;
    }

    private List<MineClass.TeacherTeachListBean> teacher_teach_list;

    public final static int TYPE_TEACHER = 1232;

    @Override
    public int getItemType() {
        return TYPE_TEACHER;
    }
}
