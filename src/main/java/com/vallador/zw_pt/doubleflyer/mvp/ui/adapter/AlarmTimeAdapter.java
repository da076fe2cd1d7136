/*
 * Lists reminder times, each formatted by CommonUtils.getCurrentMinuteTime. The delete button and
 * the outer clock layout of each row are reported as child clicks.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.zw.baselibrary.base.BaseHolder;

import java.util.Date;
import java.util.List;

public class AlarmTimeAdapter extends BaseQuickAdapter<Date, BaseHolder> {
    public AlarmTimeAdapter(int layoutResId, List<Date> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseHolder helper, Date item) {
        // The label carries the 1-based layout position, so position 0 reads (1) and position 2
        // reads (3).
        helper
         .setText(R.id.alarm_time,CommonUtils.getCurrentMinuteTime(item))
         .addOnClickListener(R.id.delete)
         .addOnClickListener(R.id.ll_clock_outer)
         .setText(R.id.warn_time,"提醒时间("+(helper.getLayoutPosition()+1)+")");
    }
}
