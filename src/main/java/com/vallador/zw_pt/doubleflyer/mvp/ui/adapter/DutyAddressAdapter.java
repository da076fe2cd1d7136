/*
 * Binds one patrol point per row, showing name, creation time and a line of teachers with their
 * weekdays, and routes taps on the QR, row, update, copy and delete views to the item-child click
 * listener. close lets the caller shut a row's swipe menu, for example after one of those actions.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.DutyAddressList;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.SwipeMenuView;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

/**
 * 巡课点adapter
 */

public class DutyAddressAdapter extends BaseQuickAdapter<DutyAddressList.DataListBean, BaseHolder> {


    public DutyAddressAdapter(int layoutResId, List<DutyAddressList.DataListBean> list) {
        super(layoutResId, list);
    }

    @Override
    protected void convert(BaseHolder helper, DutyAddressList.DataListBean item) {
        // Each id registered here reaches the adapter's OnItemChildClickListener with the row
        // position.
        helper.setText(R.id.tv_title, item.getName())
                .setText(R.id.tv_time, item.getCreated_time())
                .addOnClickListener(R.id.iv_qr)
                .addOnClickListener(R.id.cl_duty_address)
                .addOnClickListener(R.id.update)
                .addOnClickListener(R.id.copy)
                .addOnClickListener(R.id.delete);

        List<DutyAddressList.DataListBean.PatrolTeacherListBean> patrol_teacher_list = item.getPatrol_teacher_list();

        // A null teacher list shows an empty line rather than stale text from a recycled row.
        if (patrol_teacher_list != null) {
            StringBuilder strWeekdays = new StringBuilder();
            for (int i = 0; i < patrol_teacher_list.size(); i++) {
                DutyAddressList.DataListBean.PatrolTeacherListBean patrolTeacherListBean = patrol_teacher_list.get(i);
                // Each teacher must have a non-null weekday list, otherwise the loop throws.
                List<String> weekday = patrolTeacherListBean.getWeekday();
                StringBuilder strWeek = new StringBuilder();
                for (String s : weekday) {
                    String week = CommonUtils.getWeek(s);
                    // Conversion stops at the first weekday that getWeek maps to an empty string,
                    // and later days are dropped.
                    if (week.isEmpty()) break;
                    strWeek.append(week + " ");
                }
                strWeekdays.append(patrolTeacherListBean.getName() + " ");
                strWeekdays.append(strWeek.toString());
                // Entries are separated by "、" with none after the last, e.g. with getWeek giving
                // w1, w2, w3: "A w1 w2 、B w3 ".
                strWeekdays.append(i != patrol_teacher_list.size() - 1 ? "、" : "");
            }
            helper.setText(R.id.tv_teacher_name, strWeekdays.toString());
        } else {
            helper.setText(R.id.tv_teacher_name, "");
        }

    }

    public void close(int position) {
        // Only the upper bound is checked before looking up the row's swipe layout.
        if (position < getData().size()) {
            SwipeMenuView layout = (SwipeMenuView) getViewByPosition(position,R.id.swipe);
            layout.quickClose();
        }
    }
}
