/*
 * Lists students with portrait, name and health-form status, noting forms submitted with help.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.HealthCollectStudents;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class HealthCollectStudentAdapter extends BaseQuickAdapter<HealthCollectStudents.StudentListBean, BaseHolder> {

    public HealthCollectStudentAdapter(int layoutResId, List<HealthCollectStudents.StudentListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseHolder helper, HealthCollectStudents.StudentListBean item) {
        helper
                .setPortraitURI(R.id.student_portrait,item.getThumbnail())
                .setText(R.id.tv_student_name,item.getName())
                .setText(R.id.tv_progress, item.isIs_submit() ? item.isIs_help()?"已填报（协助）":"已填报" : "未填报")
                .setTextColor(R.id.tv_progress,ContextCompat.getColor(mContext,item.isIs_submit()?R.color.text_color_b2b6bd:R.color.text_color_fd747b))
        ;
    }
}
