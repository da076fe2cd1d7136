/*
 * For one place, lists each patrol teacher's name above a vertical list of that teacher's patrol
 * times from DutyManagePatrolTeacherTimeAdapter. Tapping a time's remark child opens
 * DutyRemarkDialog with the place name, that time and its remark. Unlike the duty history screen,
 * the fourth argument is false and no listener is attached, so nothing is sent back from here.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.DutyManageList;
import com.vallador.zw_pt.doubleflyer.widget.dialog.DutyRemarkDialog;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class DutyManagePatrolTeacherInfoAdapter extends BaseQuickAdapter<DutyManageList.PlaceListBean.PatrolTeacherListBean, BaseHolder> {

    /**
     * The place name shown in the dialog. It stays null when the two-argument constructor is used.
     */
    private String place;

    public DutyManagePatrolTeacherInfoAdapter(int layoutResId, List<DutyManageList.PlaceListBean.PatrolTeacherListBean> data) {
        super(layoutResId, data);
    }

    public DutyManagePatrolTeacherInfoAdapter(int layoutResId, List<DutyManageList.PlaceListBean.PatrolTeacherListBean> data, String place) {
        super(layoutResId, data);
        this.place = place;
    }

    @Override
    protected void convert(BaseHolder helper, DutyManageList.PlaceListBean.PatrolTeacherListBean item) {
        helper.setText(R.id.tv_duty_teacher_name, item.getName());

        RecyclerView recyclerView = helper.getView(R.id.rcy_duty_time);
        DutyManagePatrolTeacherTimeAdapter mAdapter = new DutyManagePatrolTeacherTimeAdapter(R.layout.item_duty_manage_patrol_time, item.getTimes(), item.getRemarks());
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The remark and the time are both read at the same inner position, so getTimes
                // and getRemarks must be parallel lists.
                String remark = item.getRemarks().get(position);
                String time = mAdapter.getItem(position);
                // Without a FragmentActivity there is no FragmentManager to show the dialog, so
                // the tap does nothing.
                if (mContext instanceof FragmentActivity) {
                    new DutyRemarkDialog(place, time, remark, false).show(((FragmentActivity) mContext).getSupportFragmentManager(), "DutyRemarkDialog");
                }
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(mAdapter);
        mAdapter.bindToRecyclerView(recyclerView);
    }
}
