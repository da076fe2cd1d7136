/*
 * Lists students with portrait, name and whether a remark has been written for them.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.HeadTeacherRemark;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

/**
 * 学生评价
 */
public class HeadTeacherRemarkAdapter extends BaseQuickAdapter<HeadTeacherRemark.StudentListBean, BaseHolder> {

    public HeadTeacherRemarkAdapter(int layoutResId, List<HeadTeacherRemark.StudentListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseHolder helper, HeadTeacherRemark.StudentListBean item) {
        helper
                .setPortraitURI(R.id.iv_student,item.getIcon_url())
                .setText(R.id.tv_student_name,item.getName())
                .setText(R.id.tv_status, TextUtils.isEmpty(item.getComment()) ? "未评价" : "已评价")
        ;
    }
}
