/*
 * Binds schedule exchange history rows the same way as ScheduleHandleAdapter: a status label and
 * colour, plus source and destination details from entries 0 and 1.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.ScheduleHandle;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class ScheduleHistoryAdapter extends BaseQuickAdapter<ScheduleHandle.ExchangesBean, BaseHolder> {

    public ScheduleHistoryAdapter(int layoutResId, List<ScheduleHandle.ExchangesBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseHolder helper, ScheduleHandle.ExchangesBean item) {
        String status = "";
        int color = 0;
        // Status −1, 0 and 1 give "已驳回", "待审核" and "已通过" with matching colours; other values
        // produce an empty label.
        switch (item.getStatus()) {
            case -1:
                status = "已驳回";
                color = R.color.text_color_fb617f;
                break;
            case 0:
                status = "待审核";
                color = R.color.text_color_feb64d;
                break;
            case 1:
                status = "已通过";
                color = R.color.text_color_a8d269;
                break;
        }
        // Needs at least two details per item, read as source (index 0) and destination (index 1).
        helper.setText(R.id.schedule_status, status)
                .setTextColor(R.id.schedule_status, ResourceUtils.getColor(mContext, color))
                .setText(R.id.schedule_src_name, item.getDetails().get(0).getTeacher_name())
                .setText(R.id.schedule_src_time, item.getDetails().get(0).getDate())
                .setText(R.id.schedule_src_subject, item.getDetails().get(0).getTimetable_name() + " " + item.getDetails().get(0).getSubject_name())
                .setText(R.id.schedule_des_name, item.getDetails().get(1).getTeacher_name())
                .setText(R.id.schedule_des_time, item.getDetails().get(1).getDate())
                .setText(R.id.schedule_des_subject, item.getDetails().get(1).getTimetable_name() + " " + item.getDetails().get(1).getSubject_name());
    }
}
