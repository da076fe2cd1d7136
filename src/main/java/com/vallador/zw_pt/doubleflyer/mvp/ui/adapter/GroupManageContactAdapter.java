/*
 * Lists TeacherInfo contacts, each with a portrait, a name and a checkbox mirroring its checked
 * flag. The teacher flag, fixed at construction, chooses which portrait loader is used.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.depart.TeacherInfo;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class GroupManageContactAdapter extends BaseQuickAdapter<TeacherInfo, BaseHolder> {

    /**
     * When true, portraits go through setPortraitURI; otherwise they go through
     * setChildPortraitURI.
     */
    private boolean teacher;

    public GroupManageContactAdapter(int layoutResId, List<TeacherInfo> data,boolean teacher) {
        super(layoutResId, data);
        this.teacher = teacher;
    }

    @Override
    protected void convert(BaseHolder helper, TeacherInfo item) {
        if (teacher) {
            helper.setPortraitURI(R.id.portrait, item.getIcon());
        } else {
            helper.setChildPortraitURI(R.id.portrait, item.getIcon());
        }

        helper
                .setChecked(R.id.ck_group,item.isChecked())
                .setText(R.id.name,item.getName());
    }

    /**
     * Finds the first contact whose id matches, clears its checked flag and unchecks its on-screen
     * checkbox. The item stays in the list, and no match does nothing.
     */
    public void removeById(int id){
        for (int i = 0; i < getData().size(); i++) {
            TeacherInfo teacherInfo = getData().get(i);
            if (teacherInfo.getId() == id) {
                teacherInfo.setChecked(false);
                // The view is null when row i is not laid out, so only the model is updated then;
                // a later bind reads isChecked and draws it unchecked.
                CheckBox checkBox = (CheckBox) getViewByPosition(i,R.id.ck_group);
                if (checkBox!=null){
                    checkBox.setChecked(false);
                }
                break;
            }
        }
    }
}
