/*
 * Binds one monthly report row per teacher. It shows the name, with the group in full-width
 * parentheses when a group is set, and removes the weekday view.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.LocationAttendanceMonthReport;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class LocationAttendanceMonthReportAdapter extends BaseQuickAdapter<LocationAttendanceMonthReport, BaseHolder> {

    public LocationAttendanceMonthReportAdapter(int layoutResId, List<LocationAttendanceMonthReport> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseHolder helper, LocationAttendanceMonthReport item) {
        // An empty or null group name shows only the teacher name, while teacher X in group Y
        // shows X（Y）.
        helper.setText(R.id.tv_day, TextUtils.isEmpty(item.getGroup_name()) ? item.getTeacher_name() : String.format("%s（%s）", item.getTeacher_name(), item.getGroup_name()))
                .setGone(R.id.tv_weekday, false);
    }

}
