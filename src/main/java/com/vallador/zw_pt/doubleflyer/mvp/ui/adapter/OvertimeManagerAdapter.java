/*
 * Lists overtime requests awaiting approval, showing each applicant's name and a date, time-range
 * and hours summary. The host records the acted-on row with setPos, and deleteItem later removes
 * it.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.OverTime;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class OvertimeManagerAdapter extends BaseQuickAdapter<OverTime.DataListBean, BaseHolder> {

    /**
     * Position of the selected row; -1 means none.
     */
    private int mPos = -1;
    public OvertimeManagerAdapter(int layoutResId, List<OverTime.DataListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseHolder helper, OverTime.DataListBean item) {

        helper.setText(R.id.vacate_approve_time, CommonUtils.conversionTimeSeven(item.getWork_date()) + " "+ timeInterval(item) + " "+ item.getOvertime_hours() + "小时")
                .setText(R.id.vacate_approve_name, item.getApplicant_name());
    }

    public void setPos(int pos) {
        mPos = pos;
    }

    /**
     * Does nothing while mPos is -1. mPos is not cleared after removal, so a repeated call removes
     * whichever row has moved into that position.
     */
    public void deleteItem(){
        if (mPos != -1)
            remove(mPos);
    }

    /**
     * Same formatting as OverTimeAdapter: each time is trimmed at its last colon, e.g. "18:00:00"
     * to "18:00", and the two are joined with "-", or "" if either is empty.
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
