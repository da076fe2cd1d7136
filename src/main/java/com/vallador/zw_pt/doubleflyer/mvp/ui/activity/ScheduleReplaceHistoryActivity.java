/*
 * Shows the user's already handled schedule-replacement requests as a paged list. It follows the
 * same flow as the handle screen: the presenter loads data and returns an adapter through
 * setAdapter, and reaching the end of the list asks the presenter for more. Tapping a row only
 * opens its details. No result comes back, so the list is never changed from here.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.entry.ScheduleReplace;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ScheduleReplaceHistoryContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.ScheduleReplaceHistoryPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ScheduleReplaceAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhihu.matisse.R;
import com.zw.baselibrary.refresh.BlankHeader;
import com.zw.baselibrary.util.UiUtils;

public class ScheduleReplaceHistoryActivity extends WEActivity<ScheduleReplaceHistoryPresenter> implements ScheduleReplaceHistoryContract.View, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.back)
    BackView mBack;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.title)
    TextView mTitle;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.schedule_re_history)
    RecyclerView mScheduleReHistory;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.smart_layout)
    SmartRefreshLayout mSmartLayout;
    /**
     * Created on the first showLoading call and reused afterwards.
     */
    private LoadingDialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initView() {
        return com.vallador.zw_pt.doubleflyer.R.layout.activity_schedule_replace_history;
    }

    @Override
    public void initData() {
        mSmartLayout.setRefreshHeader(new BlankHeader(this));
        // Finishes the pull immediately without fetching; data comes only through the presenter.
        mSmartLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshlayout.finishRefresh(0);
            }
        });

        // First load; requestRefresh repeats this same call.
        mPresenter.getScheduleReplaceHistory();
    }

    @Override
    public void showLoading(String content) {
        if (null == mDialog) {
            mDialog = new LoadingDialog(this);
        }
        mDialog.show(content);
    }

    @Override
    public void hideLoading() {
        // No dialog exists if loading was never shown, so there is nothing to dismiss.
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    @Override
    public void jumpActivity(Intent i) {
        UiUtils.startActivity(i);
    }

    @Override
    public void finished() {
        finish();
    }

    @Override
    protected void requestRefresh() {
        mPresenter.getScheduleReplaceHistory();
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
     * Only back is clickable on this screen, so the handler needs no view argument.
     */
    @OnClick(R.id.back)
    public void onViewClicked() {
        finished();
    }

    @Override
    public void setAdapter(ScheduleReplaceAdapter mAdapter, boolean isLoadEnd) {
        mScheduleReHistory.setLayoutManager(new LinearLayoutManager(this));
        mAdapter.setOnLoadMoreListener(this, mScheduleReHistory);
        // With no further pages, load-more is turned off so reaching the end does not call
        // onLoadMoreRequested.
        if (isLoadEnd) mAdapter.loadMoreEnd();

        mAdapter.setEmptyView(com.vallador.zw_pt.doubleflyer.R.layout.empty_view);
        mScheduleReHistory.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row's bean goes in as the schedule extra; unlike the handle screen, no
                // handle extra is added.
                ScheduleReplace.DataListBean bean = mAdapter.getItem(position);
                Intent intent = new Intent(ScheduleReplaceHistoryActivity.this, ScheduleReplaceDetailActivity.class);
                intent.putExtra("schedule", bean);
                // Started without a request code, so nothing is returned and the list stays as it
                // is.
                jumpActivity(intent);
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        mPresenter.loadMore();
    }
}
