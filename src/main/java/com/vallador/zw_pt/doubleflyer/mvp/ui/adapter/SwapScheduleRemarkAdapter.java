/*
 * Shows each schedule-exchange log entry as one row holding a name and its comment.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.ScheduleHandle;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

/**
 * DESC ：课程交换备注adapter
 */
public class SwapScheduleRemarkAdapter extends BaseQuickAdapter<ScheduleHandle.ExchangesBean.LogBean, BaseHolder> {
    public SwapScheduleRemarkAdapter(int layoutResId, List<ScheduleHandle.ExchangesBean.LogBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseHolder helper, ScheduleHandle.ExchangesBean.LogBean item) {
        // A null or empty comment is replaced by a fixed placeholder, so the content line is never
        // blank.
        helper.setText(R.id.schedule_remark_name, item.getName())
                .setText(R.id.schedule_remark_content, TextUtils.isEmpty(item.getComment()) ? "暂无" : item.getComment());
    }
}
