/*
 * Lists class-swap history in one of two modes, chosen in initData by the boolean extra
 * "isManager". Normal mode asks the presenter for the user's own history and gets a
 * ScheduleHandleAdapter through setAdapter. Manager mode asks for the manager list, sets the
 * title, and gets a ManagerSwapScheduleHistoryAdapter through setManagerSwapAdapter, with paging
 * through onLoadMoreRequested. In both modes a tap opens SwapScheduleDetailActivity with the item
 * id and an "approve" flag, false in normal mode and true in manager mode. requestRefresh repeats
 * whichever first load the mode chose.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.entry.ManagerSwapScheduleHistoryEntity;
import com.vallador.zw_pt.doubleflyer.entry.ScheduleHandle;
import com.vallador.zw_pt.doubleflyer.mvp.contract.SwapScheduleHistoryContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.SwapScheduleHistoryPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ManagerSwapScheduleHistoryAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ScheduleHandleAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.zhihu.matisse.R;
import com.zw.baselibrary.util.UiUtils;

/**
 * 调课历史
 */
public class SwapScheduleHistoryActivity extends WEActivity<SwapScheduleHistoryPresenter> implements SwapScheduleHistoryContract.View, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * 返回
     */
    @BindView(R.id.back)
    ImageView mBack;
    /**
     * 调课记录
     */
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.schedule_history)
    RecyclerView mScheduleHistory;
    /**
     * Created on first showLoading and reused after that; hideLoading does nothing while it is
     * still null.
     */
    private LoadingDialog mDialog;
    /**
     * 是否是管理员列表
     */
    boolean isManager = false;

    /**
     * 标题
     */
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.title)
    TextView mTitle;

    @Override
    public void initData() {
        // If the extra is missing the default is false, so the screen falls back to the user's own
        // history.
        isManager = getIntent().getBooleanExtra("isManager", false);
        if (!isManager) {
            mPresenter.getSwapScheduleHistory();
        } else {
            mPresenter.getManagerSwapScheduleHistoryList();
            // Only manager mode sets the title; normal mode keeps whatever the layout shows.
            mTitle.setText("调课历史");
        }
    }

    @Override
    public void showLoading(String context) {
        if (mDialog == null) {
            mDialog = new LoadingDialog(this);
        }
        mDialog.show(context);
    }

    @Override
    public void hideLoading() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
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
        // This must follow the same branch as initData. isManager is read there, so a refresh
        // reloads the list that the mode first loaded.
        if (!isManager) {
            mPresenter.getSwapScheduleHistory();
        } else {
            mPresenter.getManagerSwapScheduleHistoryList();
        }
    }

    @Override
    public void jumpActivity(Intent intent) {
        UiUtils.startActivity(intent);
    }

    @Override
    public void finished() {
        this.finish();
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finished();
    }

    @Override
    public void setAdapter(ScheduleHandleAdapter mAdapter) {
        mScheduleHistory.setLayoutManager(new LinearLayoutManager(this));
        mScheduleHistory.addItemDecoration(CommonUtils.setDivideDecoration(this,
                12, 12));
        mScheduleHistory.setAdapter(mAdapter);
        mAdapter.setEmptyView(com.vallador.zw_pt.doubleflyer.R.layout.empty_view, (ViewGroup) mScheduleHistory.getParent());
        // Rows from the user's own history open the detail screen with "approve" set to false.
        mAdapter.setOnItemClickListener(((adapter, view, position) -> {
            ScheduleHandle.ExchangesBean item = mAdapter.getItem(position);
            Intent intent = new Intent(this,
                    SwapScheduleDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("id", item.getId());
            bundle.putBoolean("approve", false);
            intent.putExtras(bundle);
            jumpActivity(intent);
        }));
    }

    @Override
    public void setManagerSwapAdapter(ManagerSwapScheduleHistoryAdapter mAdapter, boolean load) {
        mScheduleHistory.setLayoutManager(new LinearLayoutManager(this));
        // This activity listens for load-more, so scrolling to the end calls onLoadMoreRequested,
        // which asks the presenter for the next page.
        mAdapter.setOnLoadMoreListener(this, mScheduleHistory);
        // If load is true, loadMoreEnd is called at once, so the list shows its end state and asks
        // for no further pages.
        if (load) {
            mAdapter.loadMoreEnd();
        }
        mScheduleHistory.addItemDecoration(CommonUtils.setDivideDecoration(this,12, 12, true));
        mScheduleHistory.setAdapter(mAdapter);
        // Unlike setAdapter, the empty view is set here without passing the RecyclerView's parent.
        mAdapter.setEmptyView(com.vallador.zw_pt.doubleflyer.R.layout.empty_view);
        mAdapter.setOnItemClickListener(((adapter, view, position) -> {
            ManagerSwapScheduleHistoryEntity.ManagerSwapScheduleHistory item=mAdapter.getItem(position);
            Intent intent = new Intent(this,
                    SwapScheduleDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("id", item.getId());
            // Manager rows open the same detail screen, with "approve" set to true.
            bundle.putBoolean("approve", true);
            intent.putExtras(bundle);
            jumpActivity(intent);
        }));
    }

    @Override
    public void onLoadMoreRequested() {
        mPresenter.loadMore();
    }

    @Override
    protected int initView() {
        return com.vallador.zw_pt.doubleflyer.R.layout.activity_swap_schedule_history;
    }
}
