/*
 * Binds one timetable period row per ScheduleTime. isShowAll drives the visibility of the block
 * with name and start-end time and, inverted, the visibility of the compact position label. Both
 * of these show the same name.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.mvp.model.ScheduleTime;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class ScheduleTimeAdapter extends BaseQuickAdapter<ScheduleTime, BaseHolder> {
    public ScheduleTimeAdapter(int layoutResId, List<ScheduleTime> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseHolder holder, ScheduleTime scheduleTime) {
        holder.setInVisible(R.id.schedule_linear, scheduleTime.isShowAll())
                .setInVisible(R.id.schedule_position, !scheduleTime.isShowAll())
                .setText(R.id.schedule_position, scheduleTime.getName())
                .setText(R.id.schedule_name, scheduleTime.getName())
                .setText(R.id.schedule_time, subString(scheduleTime.getStart_time()) + "-" + subString(scheduleTime.getEnd_time()));
    }

    /**
     * Keeps the first five characters, so "08:30:00" becomes "08:30". Strings of four or fewer
     * characters are returned unchanged. time must be non-null.
     */
    private String subString(String time) {
        return time.length() > 4 ? time.substring(0, 5) : time;
    }
}
