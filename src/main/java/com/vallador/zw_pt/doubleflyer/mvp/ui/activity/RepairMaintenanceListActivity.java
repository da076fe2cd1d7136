/*
 * Shows the current repair requests in a single list without paging. Tapping a row opens
 * RepairMaintenanceHandleActivity with that item's id, and a separate link opens the history
 * screen. initData wires the back and history clicks and asks the presenter for the list, and the
 * presenter answers through setAdapter. The network error callbacks are empty here, so only the
 * loading dialog reflects request state.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.contract.RepairMaintenanceListContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.RepairMaintenanceListPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.RepairHandleListAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.zhihu.matisse.R;

public class RepairMaintenanceListActivity extends WEActivity<RepairMaintenanceListPresenter>
        implements RepairMaintenanceListContract.View {

    @BindView(R.id.back)
    BackView back;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.maintenance_history)
    TextView history;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.title)
    TextView title;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.rv)
    RecyclerView mRv;
    private LoadingDialog mDialog;


    @Override
    protected int initView() {
        return com.vallador.zw_pt.doubleflyer.R.layout.activity_repair_maintenance_list;
    }

    @Override
    public void initData() {
        // Clicks are wired by hand here instead of with @OnClick. Back simply finishes the
        // activity.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finished();
            }
        });
        history.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The history screen is opened with no extras, because its own initData requests
                // its list.
                startActivity(new Intent(getApplicationContext(), RepairMaintenanceHistoryActivity.class));
            }
        });
        mPresenter.getRepairMaintenanceList();
    }

    @Override
    public void showNetError() {
    }

    @Override
    public void hideNetError() {
    }

    @Override
    public void showLoading(String content) {
        if (mDialog == null)
            mDialog = new LoadingDialog(this);
        mDialog.show(content);
    }

    @Override
    public void hideLoading() {
        if (mDialog != null)
            mDialog.dismiss();
    }

    @Override
    public void jumpActivity(Intent intent) {
        startActivity(intent);
    }

    @Override
    public void finished() {
        finish();
    }

    @Override
    public void setAdapter(final RepairHandleListAdapter mAdapter) {
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.addItemDecoration(CommonUtils.setDivideDecoration(this, 0));
        mRv.setAdapter(mAdapter);
        // Unlike the history screen, the recycler itself is passed as the empty view's container,
        // and no load-more listener is set, so this list never asks for further pages.
        mAdapter.setEmptyView(com.vallador.zw_pt.doubleflyer.R.layout.empty_view, mRv);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped item's id is passed under "id", the same key the history screen uses
                // when it opens the same activity.
                Intent intent = new Intent(getApplicationContext(), RepairMaintenanceHandleActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("id", mAdapter.getItem(position).getId());
                intent.putExtras(bundle);
                jumpActivity(intent);
            }
        });
    }
}
