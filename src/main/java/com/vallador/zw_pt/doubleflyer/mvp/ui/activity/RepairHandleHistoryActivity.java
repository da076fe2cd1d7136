/*
 * Shows the list of previously handled repair requests, with paging and a tap-through to the
 * detail screen. initData asks the presenter for the first page, and the adapter comes back
 * through setAdapter, where the list, paging, the empty view and item clicks are wired.
 * onLoadMoreRequested asks the presenter for further pages. requestRefresh, an override of
 * WEActivity, repeats the first request. LoadingDialog is created on demand by showLoading and
 * dismissed by hideLoading.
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
import com.vallador.zw_pt.doubleflyer.mvp.contract.RepairHandleHistoryContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.RepairHandleHistoryPresenter;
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

/**
 * 历史报修处理二级页面
 */
public class RepairHandleHistoryActivity extends WEActivity<RepairHandleHistoryPresenter>
        implements RepairHandleHistoryContract.View, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * ButterKnife fills these fields from the layout named in initView, so code that uses them
     * must run after binding.
     */
    @BindView(R.id.back)
    BackView back;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.title)
    TextView title;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.smart_layout)
    SmartRefreshLayout smartLayout;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.repair_history_recycler)
    RecyclerView repairHistoryRecycler;

    /**
     * Created on the first showLoading and reused after that. hideLoading does nothing until it
     * exists.
     */
    private LoadingDialog mDialog;

    @Override
    protected int initView() {
        return com.vallador.zw_pt.doubleflyer.R.layout.activity_repair_handle_history;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        // The refresh listener below ends every pull at once with a delay of 0, so pulling never
        // fetches again. Data arrives only from the request here and from paging.
        smartLayout.setRefreshHeader(new BlankHeader(this));
        mPresenter.requestRepairHandleHistory();
        smartLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshlayout.finishRefresh(0);
            }
        });

    }

    @Override
    public void showLoading(String content) {
        if (mDialog == null) {
            mDialog = new LoadingDialog(RepairHandleHistoryActivity.this);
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

    /**
     * Reloads through the same presenter call that initData uses.
     */
    @Override
    protected void requestRefresh() {
        mPresenter.requestRepairHandleHistory();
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

    /**
     * Bound to the back view only, so the handler needs no view argument.
     */
    @OnClick({R.id.back})
    public void onViewClicked() {
        finished();
    }

    /**
     * 设置adapter
     *
     * @param mAdapter
     */
    @Override
    public void setAdapter(RepairHandleListAdapter mAdapter) {
        repairHistoryRecycler.setLayoutManager(new LinearLayoutManager(this));
        repairHistoryRecycler.addItemDecoration(CommonUtils.setDivideDecoration(this, 0, true));
        // The load-more listener is attached with the RecyclerView before the adapter is set on
        // it.
        mAdapter.setOnLoadMoreListener(this, repairHistoryRecycler);
        // A first page shorter than mPresenter.size means there is nothing more to load. For
        // example, with size 10 and 4 items loaded, loadMoreEnd is called right away and
        // onLoadMoreRequested is not triggered.
        if (mAdapter.getData().size() < mPresenter.size) {
            mAdapter.loadMoreEnd();
        }
        //设置空布局
        repairHistoryRecycler.setAdapter(mAdapter);
        // The empty view is added to the RecyclerView's parent, cast to ViewGroup, and appears
        // when the adapter holds no data.
        mAdapter.setEmptyView(com.vallador.zw_pt.doubleflyer.R.layout.empty_view, (ViewGroup) repairHistoryRecycler.getParent());
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped item is read from the adapter by position. The detail screen receives
                // only the item's id, the list position and is_history set to true.
                MineRepair.DataListBean item = mAdapter.getItem(position);
                Intent intent = new Intent(RepairHandleHistoryActivity.this, RepairHandleActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("id", item.getId());
                bundle.putInt("position", position);
                bundle.putBoolean("is_history", true);
                intent.putExtras(bundle);
                jumpActivity(intent);
            }
        });
    }

    /**
     * The adapter calls this when the list scrolls to its end, unless loadMoreEnd has been called.
     * The presenter fetches the next page.
     */
    @Override
    public void onLoadMoreRequested() {
        mPresenter.loadMore();
    }
}
