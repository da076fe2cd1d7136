/*
 * Lists site request log entries, with each row showing the teacher's portrait, name and reason,
 * the booked day with weekday and period joined by spaces, and a timestamp.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.SiteRecord;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class SiteRecordAdapter extends BaseQuickAdapter<SiteRecord.ReqLogsBean,BaseHolder> {
    public SiteRecordAdapter(int layoutResId, List<SiteRecord.ReqLogsBean> data){
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseHolder helper, SiteRecord.ReqLogsBean item){
        // The timestamp uses the approval time and falls back to the request time while the
        // approval time is null or empty, so a request with no answer still shows when it was
        // made.
        helper.setPortraitURI(R.id.site_record_portrait,item.getPortrait())
                .setText(R.id.site_record_name,item.getTeacher_name())
                .setText(R.id.site_record_remark,item.getReason())
                .setText(R.id.site_record_week,item.getBook_day() + " " +item.getWeek()+ " " +item.getTimetable_name())
                .setText(R.id.site_record_time, TextUtils.isEmpty(item.getApprove_time())?item.getReq_time():item.getApprove_time());
    }

}
