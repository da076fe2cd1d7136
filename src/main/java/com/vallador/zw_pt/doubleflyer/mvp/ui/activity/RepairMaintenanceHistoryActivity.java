/*
 * Shows a pageable list of past repair requests, where each row opens
 * RepairMaintenanceHandleActivity for its id. initData asks the presenter for the first page, and
 * the presenter hands back an adapter through setAdapter. Later pages are requested through
 * onLoadMoreRequested, which calls presenter.loadMore. The presenter also drives loading and error
 * display through the contract methods, and one lazily created dialog is reused for every loading
 * message.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.entry.MineRepair;
import com.vallador.zw_pt.doubleflyer.mvp.contract.RepairMaintenanceHistoryContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.RepairMaintenanceHistoryPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.RepairHandleListAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhihu.matisse.R;
import com.zw.baselibrary.refresh.BlankHeader;
import com.zw.baselibrary.util.UiUtils;

public class RepairMaintenanceHistoryActivity extends WEActivity<RepairMaintenanceHistoryPresenter>
    implements RepairMaintenanceHistoryContract.View, BaseQuickAdapter.RequestLoadMoreListener {


    @BindView(R.id.back)
    BackView back;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.title)
    TextView title;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.repair_history_recycler)
    RecyclerView repairHistoryRecycler;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.smart_layout)
    SmartRefreshLayout smartLayout;

    private LoadingDialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initView() {
        return com.vallador.zw_pt.doubleflyer.R.layout.activity_repair_maintenance_history;
    }

    @Override
    public void initData() {
        // The blank header keeps the pull gesture but shows no indicator. The listener below ends
        // the refresh at once with a zero delay and does not reload the list.
        smartLayout.setRefreshHeader(new BlankHeader(this));
        mPresenter.getRepairMaintenanceList();
        smartLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshlayout.finishRefresh(0);
            }
        });
    }

    @Override
    public void showNetError() {
        // Both network error callbacks funnel into the base class's showNetError(boolean)
        // overload.
        showNetError(true);
    }

    @Override
    public void hideNetError() {
        showNetError(false);
    }

    @Override
    protected void requestRefresh() {
        // A reload asks the presenter for the list again, the same call initData makes.
        mPresenter.getRepairMaintenanceList();
    }

    @Override
    public void showLoading(String content) {
        // The dialog is created on first use and reused afterwards. hideLoading does nothing if
        // loading was never shown.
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
        UiUtils.startActivity(intent);
    }

    @Override
    public void finished() {
        finish();
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finished();
    }


    @Override
    public void setAdapter(final RepairHandleListAdapter mAdapter) {
        repairHistoryRecycler.setLayoutManager(new LinearLayoutManager(this));
        repairHistoryRecycler.addItemDecoration(CommonUtils.setDivideDecoration(this, 0, true));
        mAdapter.setOnLoadMoreListener(this, repairHistoryRecycler);
        // The loaded item count is compared with mPresenter.size. With a size of 10 and 7 items
        // returned, 7 < 10, so the footer is marked as having no more data and load-more stops
        // firing. A full page of 10 leaves load-more enabled.
        if (mAdapter.getData().size() < mPresenter.size) {
            mAdapter.loadMoreEnd();
        }
        repairHistoryRecycler.setAdapter(mAdapter);
        // The empty view is attached using the recycler's parent as its container and is shown
        // while the adapter holds no items.
        mAdapter.setEmptyView(com.vallador.zw_pt.doubleflyer.R.layout.empty_view, (ViewGroup) repairHistoryRecycler.getParent());
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the tapped item's id goes to the detail screen, under the key "id".
                MineRepair.DataListBean mine = mAdapter.getItem(position);
                Intent intent = new Intent(RepairMaintenanceHistoryActivity.this, RepairMaintenanceHandleActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("id", mine.getId());
                intent.putExtras(bundle);
                jumpActivity(intent);
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // Each load-more trigger from the adapter is forwarded to the presenter.
        mPresenter.loadMore();
    }
}
