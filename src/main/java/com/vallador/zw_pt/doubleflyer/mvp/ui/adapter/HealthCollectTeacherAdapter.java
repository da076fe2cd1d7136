/*
 * Lists staff with portrait, name and whether each has submitted the health form.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.HealthCollectTeacher;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

/**
 * 健康信息采集填报情况
 */
public class HealthCollectTeacherAdapter extends BaseQuickAdapter<HealthCollectTeacher.ItemsBean, BaseHolder> {

    public HealthCollectTeacherAdapter(int layoutResId, List<HealthCollectTeacher.ItemsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseHolder helper, HealthCollectTeacher.ItemsBean item) {
        helper
                .setPortraitURI(R.id.student_portrait,item.getThumbnail())
                .setText(R.id.tv_student_name,item.getName())
                .setText(R.id.tv_progress, item.isIs_submit() ? "已填报" : "未填报")
                .setTextColor(R.id.tv_progress,ContextCompat.getColor(mContext,item.isIs_submit()?R.color.text_color_b2b6bd:R.color.text_color_fd747b))
        ;
    }
}
