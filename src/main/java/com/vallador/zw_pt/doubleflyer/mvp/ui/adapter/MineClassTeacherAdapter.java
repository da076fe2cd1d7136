/*
 * Binds each teacher entry of a class to one list row, filling in the teacher's portrait, name
 * and, in parentheses, the subjects taught, using the layout id the caller passes in.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.MineClass;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class MineClassTeacherAdapter extends BaseQuickAdapter<MineClass.TeacherTeachListBean,BaseHolder> {


    public MineClassTeacherAdapter(int layoutResId, List<MineClass.TeacherTeachListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseHolder helper, MineClass.TeacherTeachListBean item) {
        // The holder setters return the holder, so all three views are filled in one chained call
        // on every bind of a row.
        helper.setPortraitURI(R.id.application_img,item.getTeacher_icon())
                .setText(R.id.application_name,item.getTeacher_name())
                .setText(R.id.application_name_pro,"("+item.getSubject_names()+")");

    }
}
