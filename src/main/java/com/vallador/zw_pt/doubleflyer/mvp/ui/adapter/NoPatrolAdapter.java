/*
 * Lists duty places, each row showing the place name, one weekday label shared by every row and
 * the names of the place's patrol teachers joined with spaces. The label comes from the
 * constructor and can be replaced later with setWeek.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.DutyManageList;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class NoPatrolAdapter extends BaseQuickAdapter<DutyManageList.PlaceListBean, BaseHolder> {

    private String week;

    public NoPatrolAdapter(int layoutResId, List<DutyManageList.PlaceListBean> data, String week) {
        super(layoutResId, data);
        this.week = week;
    }

    @Override
    protected void convert(BaseHolder helper, DutyManageList.PlaceListBean item) {
        helper.setText(R.id.tv_duty_address, item.getName())
                .setText(R.id.tv_duty_tweek, week);

        TextView tvName = helper.getView(R.id.tv_duty_teacher_name);
        StringBuilder sb = new StringBuilder();
        // Each name gets a trailing space, so teachers A and B become "A B "; an empty teacher
        // list leaves the view blank.
        for (DutyManageList.PlaceListBean.PatrolTeacherListBean bean :
                item.getPatrol_teacher_list()) {
            sb.append(bean.getName() + " ");
        }

        tvName.setText(sb.toString());

    }

    /**
     * Only the stored label changes; rows already on screen keep the old text until they are bound
     * again, for example after notifyDataSetChanged.
     */
    public void setWeek(String week) {
        this.week=week;
    }
}
