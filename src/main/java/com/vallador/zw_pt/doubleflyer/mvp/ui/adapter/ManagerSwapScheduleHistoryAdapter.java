/*
 * Shows the history of class swap requests between two teachers. The status line comes from the
 * receiving teacher's answer and, once that teacher agrees, from the administrator's review. Each
 * row also shows the source and destination teacher, date and subject, plus the reason and apply
 * time.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.ManagerSwapScheduleHistoryEntity;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class ManagerSwapScheduleHistoryAdapter extends BaseQuickAdapter<ManagerSwapScheduleHistoryEntity.ManagerSwapScheduleHistory, BaseHolder> {

    public ManagerSwapScheduleHistoryAdapter(int layoutResId, List<ManagerSwapScheduleHistoryEntity.ManagerSwapScheduleHistory> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseHolder helper, ManagerSwapScheduleHistoryEntity.ManagerSwapScheduleHistory item) {
        String scheduleStatus = "";
        // detail_status is the receiving teacher's answer: -1 gives "X rejected" in the fb617f
        // color and 0 gives "awaiting X" in the feb64d color, where X is the receiving teacher.
        switch (item.getDetail_status()) {
            case -1://拒绝
                scheduleStatus = item.getTo_teacher_name() + "已驳回";
                helper.setTextColor(R.id.schedule_status, ResourceUtils.getColor(mContext, R.color.text_color_fb617f));
                break;
            case 0://待对方操作
                scheduleStatus = "待" + item.getTo_teacher_name() + "处理";
                helper.setTextColor(R.id.schedule_status, ResourceUtils.getColor(mContext, R.color.text_color_feb64d));
                break;
            case 1://同意
                // exchange_status is read only after agreement: -1 means the admin rejected, 0
                // means awaiting admin review and 1 means the admin approved.
                switch (item.getExchange_status()) {
                    case -1:
                        scheduleStatus = "管理员已驳回";
                        helper.setTextColor(R.id.schedule_status, ResourceUtils.getColor(mContext, R.color.text_color_fb617f));

                        break;
                    case 0:
                        scheduleStatus = "待管理员审核";
                        helper.setTextColor(R.id.schedule_status, ResourceUtils.getColor(mContext, R.color.text_color_feb64d));
                        break;
                    case 1:
                        scheduleStatus = "管理员已同意";
                        helper.setTextColor(R.id.schedule_status, ResourceUtils.getColor(mContext, R.color.text_color_a8d269));
                        break;
                }
                break;
        }
        // Unmatched codes leave the status text empty, with whatever color the recycled view last
        // had. Timetable and subject names are joined with one space, and the reason gets the 理由：
        // prefix.
        helper.setText(R.id.schedule_status, scheduleStatus)
                .setText(R.id.schedule_src_name, item.getFrom_teacher_name())
                .setText(R.id.schedule_src_time, item.getFrom_date())
                .setText(R.id.schedule_src_subject, item.getFrom_timetable_name() + " " + item.getFrom_subject_name())
                .setText(R.id.schedule_des_name, item.getTo_teacher_name())
                .setText(R.id.schedule_des_time, item.getTo_date())
                .setText(R.id.tv_reason, String.format("理由：%s", item.getReason()))
                .setText(R.id.tv_time, item.getApply_time())
                .setText(R.id.schedule_des_subject, item.getTo_timetable_name() + " " + item.getTo_subject_name());
    }
}
