/*
 * Binds one weekday header per Week, showing its day-of-week label and its day of month followed
 * by 日 (day). The column whose time string equals CommonUtils.getCurrentTime() is highlighted with
 * a light background and blue date text.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.Week;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class ScheduleWeekAdapter extends BaseQuickAdapter<Week, BaseHolder> {
    public ScheduleWeekAdapter(int layoutResId, List<Week> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseHolder holder, Week week) {
        // Other columns get background colour 0, which is fully transparent, and grey date text.
        // The current time is fetched twice per row, once for each comparison.
        holder.setText(R.id.schedule_time_week, week.getDayOfWeek())
                .setBackgroundColor(R.id.schedule_time_bg, week.getTime().equals(CommonUtils.getCurrentTime()) ? ResourceUtils.getColor(mContext, R.color.background_dbe7ff) : 0)
                .setTextColor(R.id.schedule_time_day, ResourceUtils.getColor(mContext, week.getTime().equals(CommonUtils.getCurrentTime()) ? R.color.text_color_457ffd : R.color.text_color_b2b6bd))
                .setText(R.id.schedule_time_day, week.getDate() + "日");
    }
}
