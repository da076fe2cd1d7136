/*
 * Shows a user's overtime requests, one row each. The row has a coloured status line and a summary
 * of the work date, the time range and the hours.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.OverTime;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class OverTimeAdapter extends BaseQuickAdapter<OverTime.DataListBean, BaseHolder> {
    public OverTimeAdapter(int layoutResId, List<OverTime.DataListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseHolder helper, OverTime.DataListBean item) {
        int color = 0;
        // Status 0, 1 and 2 map to yellow/pending, green/approved and red/rejected. Any other
        // value sets no status text and leaves color at 0, which is a fully transparent colour
        // int.
        switch (item.getStatus()) {
            case 0:
                color = ResourceUtils.getColor(mContext, R.color.text_color_feb64d);
                helper.setText(R.id.vacate_list_status, "状态：待审核");
                break;
            case 1:
                color = ResourceUtils.getColor(mContext, R.color.text_color_a8d269);
                helper.setText(R.id.vacate_list_status, "状态：已通过");
                break;
            case 2:
                color = ResourceUtils.getColor(mContext, R.color.text_color_fb617f);
                helper.setText(R.id.vacate_list_status, "状态：已驳回");
                break;
        }
        // For example, a date plus "08:30-17:30" and 2 produces "<date> 08:30-17:30 2小时".
        helper.setTextColor(R.id.vacate_list_status, color)
                .setText(R.id.vacate_list_time, String.format("%s %s %s小时"
                        , CommonUtils.conversionTimeSeven(item.getWork_date())
                        , timeInterval(item), item.getOvertime_hours()));
    }

    /**
     * Cuts each time at its last colon, so "08:30:00" becomes "08:30", and joins the two with "-".
     * Each time is expected to contain a colon. If either time is empty the result is "", and the
     * summary then shows two spaces in a row.
     */
    public String timeInterval(OverTime.DataListBean item) {

        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(item.getStart_time()) && !TextUtils.isEmpty(item.getEnd_time())) {
            builder.append(item.getStart_time().substring(0, item.getStart_time().lastIndexOf(":")));
            builder.append("-");
            builder.append(item.getEnd_time().substring(0, item.getEnd_time().lastIndexOf(":")));
        }
        return builder.toString();
    }
}
