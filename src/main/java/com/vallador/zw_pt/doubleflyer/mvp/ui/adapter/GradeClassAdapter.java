/*
 * Binds class entries to rows that show the class label and, when present, a course-time note in
 * parentheses. For example, a course time of "3" becomes "(3节)".
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.GradeClass;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class GradeClassAdapter extends BaseQuickAdapter <GradeClass.GradeClassForSelectBean.ClassBean, BaseHolder>{


    public GradeClassAdapter(int layoutResId, @Nullable List <GradeClass.GradeClassForSelectBean.ClassBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseHolder helper, GradeClass.GradeClassForSelectBean.ClassBean item) {
        // The course view is hidden and its text cleared when the course time is empty, so a
        // recycled row never keeps another class's note.
        helper.setText(R.id.eva_class_name,item.getLabel())
                .setGone(R.id.eva_class_course,!TextUtils.isEmpty(item.getCourse_time()))
                .setText(R.id.eva_class_course,TextUtils.isEmpty(item.getCourse_time()) ? "" : String.format("(%s节)", item.getCourse_time()));
    }

}
