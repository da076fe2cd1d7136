/*
 * Lays out one row per Week entry at a fixed width given by the caller. Each row shows the weekday
 * and the day number followed by 日, and the entry whose time matches the current time is
 * highlighted.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import android.graphics.Color;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.Week;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class DateAdapter extends BaseQuickAdapter<Week, BaseHolder> {
    private int itemWidth;

    public DateAdapter(int layoutResId, List<Week> data, int itemWidth) {
        super(layoutResId, data);
        this.itemWidth = itemWidth;
    }

    @Override
    protected void convert(BaseHolder helper, Week item) {
        // The width is set again on every bind because a recycled row keeps whatever params it
        // had; the cast expects RecyclerView.LayoutParams.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
        layoutParams.width = itemWidth;
        helper.itemView.setLayoutParams(layoutParams);
        // Today is found with equals against the string from CommonUtils.getCurrentTime(), so
        // item.getTime() must use the same format. A match gets a tinted background and a
        // highlight text color; any other row gets a transparent background and the gray color.
        helper.setText(R.id.schedule_time_week, item.getDayOfWeek())
                .setBackgroundColor(R.id.schedule_time_bg, (item.getTime().equals(CommonUtils.getCurrentTime()) ? ResourceUtils.getColor(mContext, R.color.background_dbe7ff) : Color.TRANSPARENT))
                .setTextColor(R.id.schedule_time_day, ResourceUtils.getColor(mContext, item.getTime().equals(CommonUtils.getCurrentTime()) ? R.color.text_color_457ffd : R.color.text_color_b2b6bd))
                .setText(R.id.schedule_time_day, item.getDate() + "日");
    }
}
