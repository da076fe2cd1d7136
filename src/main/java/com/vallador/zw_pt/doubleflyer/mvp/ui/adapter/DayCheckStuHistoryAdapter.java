/*
 * Renders a student's daily-check history, one row per entry. Each row shows the date plus the
 * check type, the attendance status, the remark, the temperature, and a leave button that is
 * visible only when the entry links to a leave record. removeLeaveButton lets the host clear that
 * link by leave id and rebinds the affected rows.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.medical.DayCheckStuHistory;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class DayCheckStuHistoryAdapter extends BaseQuickAdapter<DayCheckStuHistory.Item, BaseHolder> {
    public DayCheckStuHistoryAdapter(int layoutResId, List<DayCheckStuHistory.Item> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseHolder helper, DayCheckStuHistory.Item item) {
        // The first row hides top_point and every later row shows it. Both cases are set because
        // holders are recycled.
        if (helper.getLayoutPosition() == 0) {
            helper.setVisible(R.id.top_point, false);
        } else {
            helper.setVisible(R.id.top_point, true);
        }
        item.getSick_leaves();
        String type = "";
        // Types 1, 2 and 3 become the morning, noon and evening check labels.
        switch (item.getType()) {
            case 1:
                type = "晨检";
                break;
            case 2:
                type = "午检";
                break;
            case 3:
                type = "晚检";
                break;
            default:
                type = "";
        }
        String status = "";
        // Statuses 1 to 4 become present, sick leave, personal leave and absent; any other code
        // gives an empty label.
        switch (item.getStatus()) {
            case 1:
                status = "实到";
                break;
            case 2:
                status = "病假";
                break;
            case 3:
                status = "事假";
                break;
            case 4:
                status = "未到";
                break;
            default:
                status = "";
        }

        // getStu_leave() must not be null here, because its id decides whether the leave button is
        // visible; an id of zero hides it.
        helper.setText(R.id.day_check_stu_history_name, CommonUtils.conversionYMD_MD(item.getDate()) + " " + type)
                .setText(R.id.day_check_stu_history_remark, TextUtils.isEmpty(item.getRemark()) ? "" : item.getRemark())
                .setText(R.id.day_check_stu_history_state, status)
                .addOnClickListener(R.id.day_check_stu_history_leave)
                .setVisible(R.id.day_check_stu_history_leave, item.getStu_leave().getStu_leave_id() != 0)
                .setText(R.id.day_check_stu_history_temp, !TextUtils.isEmpty(item.getTemperature()) ? item.getTemperature() : "");
    }

    /**
     * Clears every matching row, not just the first. With ids 5, 7, 5 and an argument of 5, rows 0
     * and 2 get id 0 and an empty leave type, and setData rebinds each of them so convert hides
     * their buttons.
     */
    public void removeLeaveButton(int stu_leave_id) {
        for (int i = 0; i < mData.size(); i++) {
            DayCheckStuHistory.Item item = mData.get(i);
            if (item.getStu_leave().getStu_leave_id() == stu_leave_id) {
                item.getStu_leave().setStu_leave_id(0);
                item.getStu_leave().setStu_leave_type("");
                setData(i, item);
            }
        }
    }
}
