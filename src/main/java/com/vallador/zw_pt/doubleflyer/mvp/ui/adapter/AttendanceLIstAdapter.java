/*
 * Fills each attendance task row with the publisher portrait, the task name, its current count
 * over its total count, and a formatted deadline.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.AttendanceList;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class AttendanceLIstAdapter extends BaseQuickAdapter<AttendanceList.DataListBean, BaseHolder> {
    public AttendanceLIstAdapter(int layoutResId, List<AttendanceList.DataListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseHolder helper, AttendanceList.DataListBean item) {
        helper.setPortraitURI(R.id.attendance_portrait, item.getPublisher_icon())
                .setText(R.id.attendance_title, item.getName())
                .setText(R.id.attendance_total_num, "/" + item.getPerson_num())
                .setText(R.id.attendance_end_time, "截止时间 " + CommonUtils.conversionTimeSix(item.getEnd_time()))
                .setText(R.id.attendance_current_num, item.getValid_num() + "");
    }
}
