/*
 * Shows each duty place's name above a vertical list of its patrol teachers. The place name is
 * passed down to DutyManagePatrolTeacherInfoAdapter so remark dialogs opened further down can
 * display it.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.DutyManageList;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class DutyManagePatrolAdapter extends BaseQuickAdapter<DutyManageList.PlaceListBean, BaseHolder> {

    public DutyManagePatrolAdapter(int layoutResId, List<DutyManageList.PlaceListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseHolder helper, DutyManageList.PlaceListBean item) {
        helper.setText(R.id.tv_duty_address, item.getName());

        RecyclerView recyclerView = helper.getView(R.id.rcy_patrol_list);
        // A new child adapter is created on each bind, carrying this place's teacher list and
        // name.
        DutyManagePatrolTeacherInfoAdapter adapter = new DutyManagePatrolTeacherInfoAdapter(R.layout.item_duty_manage_patrol_teacher_info, item.getPatrol_teacher_list(), item.getName());
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        // bindToRecyclerView records the RecyclerView inside the child adapter, which
        // BaseQuickAdapter needs for lookups such as getViewByPosition.
        adapter.bindToRecyclerView(recyclerView);
    }
}
