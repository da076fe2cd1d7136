/*
 * Binds each location attendance rule to a row, showing its name, sign-in and sign-off times,
 * allowed radius and location text.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.TeacherLocationAttendanceSetting;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class LocationAttendanceManagerAdapter extends BaseQuickAdapter<TeacherLocationAttendanceSetting, BaseHolder> {

    public LocationAttendanceManagerAdapter(int layoutResId, List<TeacherLocationAttendanceSetting> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseHolder helper, TeacherLocationAttendanceSetting item) {
        // Only the radius is transformed, getting a metres suffix, so a radius of 200 shows as
        // 200米.
        helper.setText(R.id.attendance_title, item.getName())
                .setText(R.id.tv_attendance_sign_in_time, item.getSign_in_time())
                .setText(R.id.tv_attendance_sign_off_time, item.getSign_off_time())
                .setText(R.id.tv_attendance_sign_range, String.format("%s米", item.getRadius()))
                .setText(R.id.tv_attendance_location, item.getLocation());
    }
}
