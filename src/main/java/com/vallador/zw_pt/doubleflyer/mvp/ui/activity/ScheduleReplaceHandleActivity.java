/*
 * Shows the schedule-replacement requests waiting for the user's decision in a paged list and lets
 * the user open one to act on it. The presenter loads the data and hands back a ready adapter
 * through setAdapter, and reaching the end of the list asks the presenter for the next page.
 * Tapping a row records its position and opens the detail screen for a result. When the detail
 * reports OK, the presenter removes that row. A header button opens the history screen.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.app.Activity;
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
import com.vallador.zw_pt.doubleflyer.mvp.contract.ScheduleReplaceHandleContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.ScheduleReplaceHandlePresenter;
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

public class ScheduleReplaceHandleActivity extends WEActivity<ScheduleReplaceHandlePresenter> implements ScheduleReplaceHandleContract.View, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.back)
    BackView mBack;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.title)
    TextView mTitle;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.handle_history)
    TextView mHandleHistory;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.schedule_handle)
    RecyclerView mScheduleHandle;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.smart_layout)
    SmartRefreshLayout mSmartLayout;

    /**
     * Created on the first showLoading call and reused afterwards; null until then.
     */
    private LoadingDialog mDialog;
    /**
     * Request code that tags the detail launch so onActivityResult can recognise its answer.
     */
    private final int CODE_HANDLE = 10101;
    /**
     * Position of the last row opened; stays -1 until a row is tapped.
     */
    private int current_position = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initView() {
        return com.vallador.zw_pt.doubleflyer.R.layout.activity_schedule_replace_handle;
    }

    @Override
    public void initData() {
        mSmartLayout.setRefreshHeader(new BlankHeader(this));
        // The pull gesture is closed immediately and loads nothing; reloading goes through
        // requestRefresh instead.
        mSmartLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshlayout.finishRefresh(0);
            }
        });

        mPresenter.getScheduleReplaceHandle();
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
        // Guarded because hideLoading can arrive before any showLoading, when no dialog exists
        // yet.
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
        // Repeats the same first load that initData starts.
        mPresenter.getScheduleReplaceHandle();
    }

    @Override
    public void showNetError() {
        // Forwards true to the base class's showNetError(boolean); hideNetError passes false.
        showNetError(true);
    }

    @Override
    public void hideNetError() {
        showNetError(false);
    }


    @OnClick({R.id.back, com.vallador.zw_pt.doubleflyer.R.id.handle_history})
    public void onViewClicked(View view) {
        // Both bound views share this handler, so the id decides the action.
        switch (view.getId()) {
            case R.id.back:
                finished();
                break;
            case com.vallador.zw_pt.doubleflyer.R.id.handle_history:
                Intent history = new Intent(ScheduleReplaceHandleActivity.this, ScheduleReplaceHistoryActivity.class);
                jumpActivity(history);
                break;
        }
    }

    @Override
    public void setAdapter(ScheduleReplaceAdapter mAdapter, boolean isLoadEnd) {
        // The layout manager is set on every call, before the presenter's adapter is attached.
        mScheduleHandle.setLayoutManager(new LinearLayoutManager(this));
        mAdapter.setOnLoadMoreListener(this, mScheduleHandle);
        // When the presenter reports no more pages, load-more is switched off at once so the end
        // of the list does not trigger onLoadMoreRequested.
        if (isLoadEnd) mAdapter.loadMoreEnd();

        // Shown in place of rows when the adapter holds no data.
        mAdapter.setEmptyView(com.vallador.zw_pt.doubleflyer.R.layout.empty_view);
        mScheduleHandle.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Saved before leaving so onActivityResult knows which row the answer is about;
                // tapping the third row stores 2, and an OK result later deletes position 2.
                current_position = position;

                ScheduleReplace.DataListBean bean = mAdapter.getItem(position);
                Intent intent = new Intent(ScheduleReplaceHandleActivity.this, ScheduleReplaceDetailActivity.class);
                intent.putExtra("schedule", bean);
                // The handle flag set to true is what distinguishes this launch from the history
                // screen's, which sends no such extra.
                intent.putExtra("handle", true);
                // Started for a result, unlike jumpActivity, so the outcome returns to
                // onActivityResult.
                startActivityForResult(intent, CODE_HANDLE);
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        mPresenter.loadMore();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only an OK result for the handle request counts; backing out of the detail leaves the
        // list untouched.
        if (resultCode == Activity.RESULT_OK && requestCode == CODE_HANDLE) {
            mPresenter.deleteScheduleReplace(current_position);
        }
    }
}
