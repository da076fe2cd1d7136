/*
 * Renders one cell per day with its weekday and date text, a marker whose visibility follows
 * whether the date is today, and a label whose visibility follows whether the day has a deadline
 * mission.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.mvp.model.Task;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class TaskTimeAdapter extends BaseQuickAdapter<Task.DateDataListBean, BaseHolder> {
    public TaskTimeAdapter(int layoutResId, List<Task.DateDataListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseHolder helper, Task.DateDataListBean item) {
        // #99ffffff is white with alpha 0x99 (153 of 255, about 60%); items whose bg flag is off
        // get colour 0, which is fully transparent.
        helper.setInVisible(R.id.task_time_current, isCurrentDay(item.getDate()))
                .setInVisible(R.id.label_view, item.isHas_deadline_mission())
                .setBackgroundColor(R.id.task_time_bg, item.isBg() ? Color.parseColor("#99ffffff") : 0)
                .setText(R.id.task_time_week, item.getWeekday())
                .setText(R.id.task_time_date, item.getDate());
    }

    /**
     * An exact string comparison, so the item's date must use the same format as
     * CommonUtils.getCurrentDay to match.
     */
    private boolean isCurrentDay(String date) {
        return date.equals(CommonUtils.getCurrentDay());
    }
}
