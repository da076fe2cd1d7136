/*
 * Shows one card per duty place with its name and a nested horizontal list of scan times, built by
 * DutyHistoryTimeAdapter from the item's time and remark lists. Tapping a time cell's remark child
 * opens DutyRemarkDialog for that place, time and remark. The text the dialog returns goes to
 * DutyHistoryPresenter.dutyRemarkEdit together with the record id at the same index. For this to
 * work, getTime, getRemarks and getRecordIds must line up position by position.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.MyDutyScanHistory;
import com.vallador.zw_pt.doubleflyer.interf.StringListener;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.DutyHistoryPresenter;
import com.vallador.zw_pt.doubleflyer.widget.dialog.DutyRemarkDialog;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class DutyHistoryAdapter extends BaseQuickAdapter<MyDutyScanHistory, BaseHolder> {

    /**
     * Receives edited remarks. Only the three-argument constructor sets it.
     */
    private DutyHistoryPresenter mPresenter;

    public DutyHistoryAdapter(int layoutResId, List<MyDutyScanHistory> data) {
        super(layoutResId, data);
    }

    public DutyHistoryAdapter(int layoutResId, List<MyDutyScanHistory> data, DutyHistoryPresenter mPresenter) {
        super(layoutResId, data);
        this.mPresenter = mPresenter;
    }

    @Override
    protected void convert(BaseHolder helper, MyDutyScanHistory item) {
        helper.setText(R.id.tv_duty_address, item.getName());

        RecyclerView recyclerView = helper.getView(R.id.rcy_duty_time);
        // A fresh inner adapter is built on every bind, so a recycled row always shows this item's
        // times and remarks rather than an earlier item's.
        DutyHistoryTimeAdapter dutyHistoryTimeAdapter = new DutyHistoryTimeAdapter(R.layout.item_duty_history_time, item.getTime(), item.getRemarks());
        dutyHistoryTimeAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                String remark = item.getRemarks().get(position);
                // The record id is read at the same inner position as the remark, which depends on
                // the two lists being parallel.
                int id = item.getRecordIds().get(position);
                String time = dutyHistoryTimeAdapter.getItem(position);
                // The dialog needs a FragmentManager, so the tap is ignored when the context is
                // not a FragmentActivity.
                if (mContext instanceof FragmentActivity) {
                    DutyRemarkDialog dialog = new DutyRemarkDialog(item.getName(), time, remark);
                    dialog.setListener(new StringListener() {
                        @Override
                        public void callback(String result) {
                            // getLayoutPosition is read only when the dialog returns, so it gives
                            // the outer row's current position. That position goes to the
                            // presenter with the inner position so it can locate the time cell to
                            // refresh.
                            mPresenter.dutyRemarkEdit(id, result, helper.getLayoutPosition(), position);
                        }
                    });
                    dialog.show(((FragmentActivity) mContext).getSupportFragmentManager(), "DutyRemarkDialog");
                }
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(dutyHistoryTimeAdapter);
    }
}
