/*
 * Lists past repair requests with paging and opens a tapped one in WaitRepairActivity. initData
 * sets the title, makes pull-to-refresh end without reloading, and asks the presenter for the
 * first page. The presenter's RepairListAdapter comes back through setAdapter, where layout,
 * dividers, paging, the empty view and item clicks are wired. onLoadMoreRequested fetches later
 * pages, and requestRefresh repeats the first request.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.entry.MineRepair;
import com.vallador.zw_pt.doubleflyer.mvp.contract.RepairHistoryContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.RepairHistoryPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.RepairListAdapter;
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

public class RepairHistoryActivity extends WEActivity<RepairHistoryPresenter>
        implements RepairHistoryContract.View, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * ButterKnife fills these fields from the layout named in initView, so they are usable only
     * after binding.
     */
    @BindView(R.id.back)
    BackView back;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.title)
    TextView title;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.repair_history)
    RecyclerView repairHistory;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.smart_layout)
    SmartRefreshLayout smartLayout;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.constraintLayout)
    RelativeLayout constraintLayout;

    /**
     * Created lazily by showLoading and reused. hideLoading ignores it while it is null.
     */
    private LoadingDialog mDialog;

    @Override
    protected int initView() {
        return com.vallador.zw_pt.doubleflyer.R.layout.activity_repair_history;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        // The title is set in code rather than taken from the layout.
        title.setText("历史报修");
        smartLayout.setRefreshHeader(new BlankHeader(this));
        // Each pull finishes immediately with a delay of 0, so pulling only plays the blank header
        // and never reloads the list.
        smartLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshlayout.finishRefresh(0);
            }
        });
        mPresenter.requestRepairHistory();

    }

    @Override
    public void showLoading(String content) {
        if (mDialog == null) {
            mDialog = new LoadingDialog(RepairHistoryActivity.this);
        }
        mDialog.show(content);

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
        // Issues the same first-page request as initData.
        mPresenter.requestRepairHistory();
    }

    @Override
    public void hideLoading() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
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

    /**
     * 设置adapter
     *
     * @param mAdapter
     */
    @Override
    public void setAdapter(RepairListAdapter mAdapter) {
        repairHistory.setLayoutManager(new LinearLayoutManager(this));
        // This call passes only the context and 0, without the true flag that
        // RepairHandleHistoryActivity passes.
        repairHistory.addItemDecoration(CommonUtils.setDivideDecoration(this, 0));
        mAdapter.setOnLoadMoreListener(this, repairHistory);
        // When the first page holds fewer items than mPresenter.size, for example 3 against 10,
        // paging is ended before any load-more request can fire.
        if (mAdapter.getData().size() < mPresenter.size) {
            mAdapter.loadMoreEnd();
        }
        //设置空布局
        repairHistory.setAdapter(mAdapter);
        // The empty view is attached to the RecyclerView itself, not to its parent as the
        // handled-history screen does.
        mAdapter.setEmptyView(com.vallador.zw_pt.doubleflyer.R.layout.empty_view, repairHistory);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The whole item goes to WaitRepairActivity as a Parcelable under repair_handle,
            // together with the position and is_history set to true, so MineRepair.DataListBean
            // must stay Parcelable.
            MineRepair.DataListBean item = mAdapter.getItem(position);
            Intent intent = new Intent(RepairHistoryActivity.this, WaitRepairActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("repair_handle", item);
            bundle.putInt("position", position);
            bundle.putBoolean("is_history", true);
            intent.putExtras(bundle);
            jumpActivity(intent);
        });
    }


    @Override
    public void onLoadMoreRequested() {

        // The adapter calls this at the end of the list until loadMoreEnd is called. The presenter
        // loads the next page.
        mPresenter.loadMore();

    }
}
