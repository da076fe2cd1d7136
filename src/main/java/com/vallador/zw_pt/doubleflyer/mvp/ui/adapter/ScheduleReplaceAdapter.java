/*
 * Binds each substitute-teaching request into a row: course date and period, class and subject,
 * both teachers, and a status text built from the request's status code.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.ScheduleReplace;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class ScheduleReplaceAdapter extends BaseQuickAdapter<ScheduleReplace.DataListBean, BaseHolder> {

    public ScheduleReplaceAdapter(int layoutResId, List<ScheduleReplace.DataListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseHolder helper, ScheduleReplace.DataListBean item) {
        String status = "";
        // Statuses 0 and 1 name the receiving teacher (waiting on them, or rejected by them); 2 to
        // 4 describe the administrator stage. Any other code leaves the status text empty.
        switch (item.getStatus()) {
            case 0:
                status = "待" + item.getTo_teacher_name() + "处理";
                break;
            case 1:
                status = item.getTo_teacher_name() + "已驳回";
                break;
            case 2:
                status = "待管理员处理";
                break;
            case 3:
                status = "管理员已同意";
                break;
            case 4:
                status = "管理员已驳回";
                break;
        }
        // Date and period, and class and subject, are each joined with a single space into one
        // text field.
        helper.setText(R.id.schedule_time, item.getCourse_date() + " " + item.getTimetable_name())
                .setText(R.id.schedule_subject_time, item.getClass_name() + " " + item.getSubject_name())
                .setText(R.id.to_teacher_name, item.getTo_teacher_name())
                .setText(R.id.status, status)
                .setText(R.id.from_teacher_name, item.getFrom_teacher_name());
    }
}
