/*
 * Shows the repair screen: the user's pending repairs in a paged list, plus entry rows for
 * handling, history and maintenance with count badges. The "isAdmin" intent extra decides which
 * presenter request runs and whether the handle and history rows appear. initData and
 * requestRefresh ask the presenter for data, and the presenter answers through setAdapter,
 * setHandleCount, setMaintenanceCount and repairmanPermission. Row and item clicks open other
 * screens through jumpActivity, and the adapter's load-more callback is passed back to the
 * presenter's loadMore.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.MineRepair;
import com.vallador.zw_pt.doubleflyer.mvp.contract.RepairListContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.RepairListPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.RepairListAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zw.baselibrary.refresh.BlankHeader;
import com.zw.baselibrary.util.UiUtils;

/**
 * Implements RequestLoadMoreListener so the adapter can ask this view for the next page, which is
 * passed straight to the presenter.
 */
public class RepairListActivity extends WEActivity<RepairListPresenter> implements RepairListContract.View, BaseQuickAdapter.RequestLoadMoreListener {


    @BindView(com.zhihu.matisse.R.id.back)
    BackView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.apply_repair)
    TextView applyRepair;
    @BindView(R.id.wait_mine_handle)
    LinearLayout waitMineHandle;
    @BindView(R.id.repair_wait_recycler)
    RecyclerView repairWaitRecycler;
    @BindView(R.id.wait_repair_num)
    TextView waitRepairNum;
    @BindView(R.id.wait_mine_history)
    LinearLayout waitMineHistory;
    @BindView(R.id.wait_mine_maintenance)
    LinearLayout waitMaintenance;
    @BindView(R.id.wait_maintenance_num)
    TextView waitMaintenanceNum;
    @BindView(R.id.smart_layout)
    SmartRefreshLayout smartLayout;
    @BindView(R.id.repair_list_name)
    TextView mRepairListName;
    private LoadingDialog mDialog;
    /**
     * Comes from the "isAdmin" extra and defaults to false. It picks between
     * requestRepairListAndCount and requestRepairList and hides the admin-only rows.
     */
    private boolean isAdmin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate so the flag is already set if the base class runs initData or
        // requestRefresh during its own onCreate.
        isAdmin = getIntent().getBooleanExtra("isAdmin", false);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void showNetError() {
        showNetError(true);
    }

    @Override
    public void hideNetError() {
        showNetError(false);
    }

    @Override
    protected void requestRefresh() {
        if (isAdmin) {
            mPresenter.requestRepairListAndCount();
        } else {
            mPresenter.requestRepairList();
        }
        mPresenter.getModuleRole();
    }

    @Override
    public void initData() {
        title.setText("报修");
        // Non-admins lose the handle and history rows entirely. GONE also frees their layout
        // space.
        if (!isAdmin) {
            waitMineHandle.setVisibility(View.GONE);
            waitMineHistory.setVisibility(View.GONE);
        }

        smartLayout.setRefreshHeader(new BlankHeader(this));
        // Pull-to-refresh ends at once with a zero delay and issues no presenter request from
        // here.
        smartLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshlayout.finishRefresh(0);
            }
        });
        // The role request's answer arrives through repairmanPermission, which shows or hides the
        // maintenance row.
        mPresenter.getModuleRole();
        if (isAdmin) {
            mPresenter.requestRepairListAndCount();
        } else {
            mPresenter.requestRepairList();
        }

    }

    @Override
    public void showLoading(String content) {
        // The dialog is created on first use and reused after that, so repeated showLoading calls
        // only change its text.
        if (mDialog == null) {
            mDialog = new LoadingDialog(this);
        }
        mDialog.show(content);
    }

    @Override
    public void hideLoading() {
        // Calling hideLoading before any showLoading does nothing, because no dialog exists yet.
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    @Override
    protected int initView() {
        return R.layout.activity_repair_list;
    }

    @Override
    public void jumpActivity(Intent intent) {
        UiUtils.startActivity(intent);
    }

    @Override
    public void finished() {
        finish();
    }


    @OnClick({com.zhihu.matisse.R.id.back, R.id.apply_repair, R.id.wait_mine_handle, R.id.wait_mine_history,
            R.id.wait_mine_maintenance})
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id. Back closes the screen, and each of the other four
        // ids opens its own activity. Any other id is ignored.
        switch (view.getId()) {
            case com.zhihu.matisse.R.id.back:
                finished();
                break;
            case R.id.apply_repair:
                jumpActivity(new Intent(this, RepairApplyActivity.class));
                break;
            case R.id.wait_mine_handle:
                jumpActivity(new Intent(this, RepairHandleListActivity.class));
                break;
            case R.id.wait_mine_history:
                jumpActivity(new Intent(this, RepairHistoryActivity.class));
                break;
            case R.id.wait_mine_maintenance:
                jumpActivity(new Intent(this, RepairMaintenanceListActivity.class));
                break;
            default:
        }
    }

    @Override
    public void setAdapter(RepairListAdapter mAdapter, boolean load) {
        repairWaitRecycler.setLayoutManager(new LinearLayoutManager(this));
        repairWaitRecycler.addItemDecoration(CommonUtils.setDivideDecoration(this, 12, 12, true));

        mAdapter.setOnLoadMoreListener(this, repairWaitRecycler);
        if (load) {
            mAdapter.loadMoreEnd();
        }
        repairWaitRecycler.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.empty_view, repairWaitRecycler);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Looks up the clicked item by its adapter position and passes both its id and
                // that position to WaitRepairActivity in a Bundle.
                MineRepair.DataListBean item = mAdapter.getItem(position);
                Intent intent = new Intent(RepairListActivity.this, WaitRepairActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("id", item.getId());
                bundle.putInt("position", position);
                intent.putExtras(bundle);
                jumpActivity(intent);
            }
        });
        // The list heading is shown only when the adapter already holds data. For example, 0 items
        // gives GONE and 4 items gives VISIBLE.
        mRepairListName.setVisibility(mAdapter.getData().size() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setHandleCount(int repair_count) {
        // Zero or negative counts hide the badge with INVISIBLE, which keeps its layout space. A
        // count of 3 shows the text "3".
        if (repair_count <= 0) {
            waitRepairNum.setVisibility(View.INVISIBLE);
        } else {
            waitRepairNum.setVisibility(View.VISIBLE);
            waitRepairNum.setText(repair_count + "");
        }
    }

    @Override
    public void setMaintenanceCount(int count) {
        // Uses the same rule as setHandleCount but for the maintenance badge. Values of 0 or below
        // hide it, and any positive value is shown as text.
        if (count <= 0) {
            waitMaintenanceNum.setVisibility(View.INVISIBLE);
        } else {
            waitMaintenanceNum.setVisibility(View.VISIBLE);
            waitMaintenanceNum.setText(count + "");
        }
    }

    @Override
    public void repairmanPermission(boolean has_repairman_permission) {
        // The maintenance row exists only for users with repairman permission. Without it the row
        // is GONE rather than just hidden.
        waitMaintenance.setVisibility(has_repairman_permission ? View.VISIBLE : View.GONE);
    }


    @Override
    public void onLoadMoreRequested() {
        mPresenter.loadMore();
    }


}
