/*
 * Binds each patrol teacher entry of a duty form to an editable row with a numbered heading, the
 * chosen teacher and the chosen weekdays. The delete, teacher and time areas are registered as
 * child click targets, so the hosting screen handles them through the adapter's child click
 * listener. An empty teacher or weekday field shows the hint 请选择 instead of text.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.DutyAddressList;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class NewDutyAdapter extends BaseQuickAdapter<DutyAddressList.DataListBean.PatrolTeacherListBean, BaseHolder> {
    public NewDutyAdapter(int layoutResId, List<DutyAddressList.DataListBean.PatrolTeacherListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseHolder helper, DutyAddressList.DataListBean.PatrolTeacherListBean item) {
        // The heading number is the layout position plus one, so the first row reads 值日信息1.
        helper.setText(R.id.tv_duty_info_num, String.format("值日信息%s", helper.getLayoutPosition() + 1))
                .addOnClickListener(R.id.tv_delete)
                .addOnClickListener(R.id.ll_duty_teacher)
                .addOnClickListener(R.id.ll_duty_time);

        TextView tvDutyTeacher = helper.getView(R.id.tv_duty_teacher);
        // Text is cleared before the hint is set because a recycled row may still hold an earlier
        // name, and a hint only shows while the text is empty.
        if (item.getName() != null && !item.getName().equals("")) {
            tvDutyTeacher.setText(item.getName());
        } else {
            tvDutyTeacher.setText("");
            tvDutyTeacher.setHint("请选择");
        }

        // A null or empty weekday list falls to the hint branch, so getWeek never receives an
        // empty or null list.
        if (item.getWeekday() != null && item.getWeekday().size() != 0) {
            helper.setText(R.id.tv_duty_time, getWeek(item.getWeekday()));
        } else {
            TextView tvDutyTime = helper.getView(R.id.tv_duty_time);
            tvDutyTime.setText("");
            tvDutyTime.setHint("请选择");
        }
    }

    /**
     * Maps each weekday code through CommonUtils.getWeekCN and appends it with a trailing space;
     * when a code maps to 全部, that label is appended and the loop stops, so codes after it are
     * skipped.
     */
    private String getWeek(List<String> weekdayTime) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < weekdayTime.size(); i++) {
            String week = CommonUtils.getWeekCN(weekdayTime.get(i));
            if (week.equals("全部")) {
                sb.append(week);
                break;
            } else {
                sb.append(week + " ");
            }
        }
        return sb.toString();
    }
}
