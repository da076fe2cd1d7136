/*
 * Shows the list of pending class-swap requests to handle and opens a detail screen for the tapped
 * request. initData and requestRefresh both ask the presenter for the list. The presenter then
 * passes a ready adapter to setAdapter, which attaches it to the RecyclerView and sets up the
 * empty view and row clicks. The back button closes the screen and the history button opens
 * SwapScheduleHistoryActivity. One LoadingDialog is created on first use and reused for later
 * showLoading and hideLoading calls.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.entry.ScheduleHandle;
import com.vallador.zw_pt.doubleflyer.mvp.contract.SwapScheduleHandleContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.SwapScheduleHandlePresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ScheduleHandleAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.zhihu.matisse.R;
import com.zw.baselibrary.util.UiUtils;

/**
 * 调课申请处理列表
 */
public class SwapScheduleHandleActivity extends WEActivity<SwapScheduleHandlePresenter> implements SwapScheduleHandleContract.View {
    /**
     * 返回
     */
    @BindView(R.id.back)
    ImageView mBack;
    /**
     * 调课申请
     */
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.schedule_recycler)
    RecyclerView mScheduleRecycler;
    /**
     * Stays null until the first showLoading, so a hideLoading before any show does nothing.
     */
    private LoadingDialog mDialog;

    @Override
    public void initData() {
        mPresenter.listScheduleHandle();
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
    public void jumpActivity(Intent intent) {
        UiUtils.startActivity(intent);
    }

    @Override
    public void finished() {
        this.finish();
    }

    @Override
    public void showNetError() {
        // Both error callbacks pass to the inherited showNetError(boolean), with true to show the
        // error state and false to hide it.
        showNetError(true);
    }

    @Override
    public void hideNetError() {
        showNetError(false);
    }

    @Override
    protected void requestRefresh() {
        // A refresh asks for the same list as the first load in initData.
        mPresenter.listScheduleHandle();
    }

    @OnClick({R.id.back, com.vallador.zw_pt.doubleflyer.R.id.swap_schedule_history})
    public void onViewClicked(View view) {
        // The back view and the history view share this handler, so the view id decides between
        // closing the screen and opening the history.
        switch (view.getId()) {
            case R.id.back:
                finished();
                break;
            case com.vallador.zw_pt.doubleflyer.R.id.swap_schedule_history:
                jumpActivity(new Intent(this, SwapScheduleHistoryActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void setAdapter(ScheduleHandleAdapter mAdapter) {
        mScheduleRecycler.setLayoutManager(new LinearLayoutManager(this));
        mScheduleRecycler.addItemDecoration(CommonUtils.setDivideDecoration(this,
                12, 12));
        mScheduleRecycler.setAdapter(mAdapter);
        // The empty layout is attached to the RecyclerView's parent and shows when the adapter has
        // no items.
        mAdapter.setEmptyView(com.vallador.zw_pt.doubleflyer.R.layout.empty_view, (ViewGroup) mScheduleRecycler.getParent());
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is looked up by the clicked position. The detail screen gets the request
                // id under "id" and the list position under "position"; no "approve" flag is set
                // here, unlike the history screen.
                ScheduleHandle.ExchangesBean item = mAdapter.getItem(position);
                Intent intent = new Intent(SwapScheduleHandleActivity.this,
                        SwapScheduleDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("id", item.getId());
                bundle.putInt("position", position);
                intent.putExtras(bundle);
                jumpActivity(intent);
            }
        });
    }

    @Override
    protected int initView() {
        return com.vallador.zw_pt.doubleflyer.R.layout.activity_swap_schdule_handle;
    }
}
