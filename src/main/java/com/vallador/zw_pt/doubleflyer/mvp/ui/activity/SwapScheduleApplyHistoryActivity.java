/*
 * Shows the user's own swap-schedule applications as a list and opens the detail screen for a
 * tapped row. initData and requestRefresh both ask the presenter to load the list through the same
 * call. The adapter arrives through setAdapter, which attaches it to the RecyclerView with a
 * divider, an empty view and a click listener. The click listener opens SwapScheduleDetailActivity
 * with the item's id and apply=true. A loading dialog is created on first use and reused after
 * that.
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
import com.vallador.zw_pt.doubleflyer.entry.ScheduleHandle;
import com.vallador.zw_pt.doubleflyer.mvp.contract.SwapScheduleApplyHistoryContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.SwapScheduleApplyHistoryPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ScheduleHistoryAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.zhihu.matisse.R;
import com.zw.baselibrary.util.UiUtils;

public class SwapScheduleApplyHistoryActivity extends WEActivity<SwapScheduleApplyHistoryPresenter> implements SwapScheduleApplyHistoryContract.View {

    @BindView(R.id.back)
    ImageView mBack;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.title)
    TextView mTitle;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.swap_my_history)
    RecyclerView mSwapMyHistory;

    private LoadingDialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initView() {
        return com.vallador.zw_pt.doubleflyer.R.layout.activity_swap_schedule_apply_history;
    }

    @Override
    public void initData() {
        mPresenter.listScheduleApply();
    }

    @Override
    public void showLoading(String content) {
        // The dialog is built on the first showLoading call and reused for every later call.
        if (null == mDialog) {
            mDialog = new LoadingDialog(this);
        }
        mDialog.show(content);
    }

    @Override
    public void hideLoading() {
        // hideLoading before any showLoading does nothing, because the dialog does not exist yet.
        if (null != mDialog) {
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
        // A refresh reloads through the same presenter call as initData, so the list is rebuilt
        // the same way.
        mPresenter.listScheduleApply();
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
    public void setAdapter(final ScheduleHistoryAdapter mAdapter) {
        mSwapMyHistory.setLayoutManager(new LinearLayoutManager(this));
        mSwapMyHistory.addItemDecoration(CommonUtils.setDivideDecoration(this, 12, 12));
        mSwapMyHistory.setAdapter(mAdapter);
        // The empty layout is inflated into the RecyclerView's parent, which must be a ViewGroup,
        // and BaseQuickAdapter shows it while the adapter holds no items.
        mAdapter.setEmptyView(com.vallador.zw_pt.doubleflyer.R.layout.empty_view, (ViewGroup) mSwapMyHistory.getParent());
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The detail screen gets only id and apply=true, so it reads position as -1 and
                // approve as false and shows just a status label, without pass or reject buttons.
                ScheduleHandle.ExchangesBean bean = mAdapter.getItem(position);
                Intent intent = new Intent(SwapScheduleApplyHistoryActivity.this, SwapScheduleDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("id", bean.getId());
                bundle.putBoolean("apply", true);
                intent.putExtras(bundle);
                jumpActivity(intent);
            }
        });
    }
}
