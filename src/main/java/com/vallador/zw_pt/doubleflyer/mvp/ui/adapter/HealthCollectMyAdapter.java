/*
 * Lists the user's health forms by date, each marked submitted or not.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.HealthCollectMy;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

/**
 * 我的健康信息采集表
 */
public class HealthCollectMyAdapter extends BaseQuickAdapter<HealthCollectMy.ResultsBean, BaseHolder> {

    public HealthCollectMyAdapter(int layoutResId, List<HealthCollectMy.ResultsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseHolder helper, HealthCollectMy.ResultsBean item) {
        helper
                .setText(R.id.tv_class_name,String.format("健康信息采集表%s",item.getDate()))
                .setText(R.id.tv_progress,item.getResult()!=null?"已填报":"未填报")
                .setTextColor(R.id.tv_progress, ContextCompat.getColor(mContext,item.getResult()!=null?R.color.text_color_b2b6bd:R.color.text_color_fd747b))
        ;
    }
}
