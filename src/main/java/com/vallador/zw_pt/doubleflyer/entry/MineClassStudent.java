/*
 * Wraps a MineClass student list as one row of a BaseRecyclerViewAdapterHelper multi-type list,
 * where getItemType always returns TYPE_STUDENT, 1234, to pick the row layout.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class MineClassStudent implements MultiItemEntity {

    public MineClassStudent(List<MineClass.StudentListBean> students) {
        this.students = students;
    }

    public List<MineClass.StudentListBean> getStudents() {
        return students;
    }

    public void setStudents(List<MineClass.StudentListBean> students) {
        this.students = students;
    }

    private List<MineClass.StudentListBean> students;

    public final static int TYPE_STUDENT = 1234;

    @Override
    public int getItemType() {
        return TYPE_STUDENT;
    }
}
