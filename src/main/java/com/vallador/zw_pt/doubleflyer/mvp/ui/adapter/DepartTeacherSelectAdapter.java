/*
 * Binds one selectable teacher row per TeacherInfo, showing portrait, checked state and name.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.depart.TeacherInfo;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

/**
 * 通讯录 选择老师时的列表框
 */
public class DepartTeacherSelectAdapter extends BaseQuickAdapter<TeacherInfo, BaseHolder> {

    public DepartTeacherSelectAdapter(int layoutResId, List<TeacherInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseHolder helper, TeacherInfo t) {

        // Check state comes straight from the model, so toggling must update TeacherInfo and
        // rebind to show.
        helper.setPortraitURI(R.id.teacher_select_portrait,t.getIcon())
                .setChecked(R.id.teacher_select_check,t.isChecked())
                .setText(R.id.teacher_select_name,t.getName());

    }




}
