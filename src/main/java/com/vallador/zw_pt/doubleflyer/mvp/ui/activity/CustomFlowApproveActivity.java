/*
 * Shows a paged list of custom-flow approval items in a RecyclerView, in one of two modes chosen
 * by the integer "type" extra. onCreate reads the mode before the base class builds the screen.
 * initData passes the mode to the presenter and requests the first page. The presenter later calls
 * setAdapter with the adapter it owns. Scrolling to the end asks the presenter for the next page,
 * tapping an item opens CustomFlowDetailActivity with that item's id, and the history button
 * starts this same activity again in mode 919.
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
import com.vallador.zw_pt.doubleflyer.entry.ThingsHistory;
import com.vallador.zw_pt.doubleflyer.mvp.contract.CustomFlowApproveContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.CustomFlowApprovePresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ThingsHistoryAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.zhihu.matisse.R;
import com.zw.baselibrary.util.UiUtils;

/**
 * 自定义流程审批
 */
public class CustomFlowApproveActivity extends WEActivity<CustomFlowApprovePresenter> implements CustomFlowApproveContract.View, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.back)
    BackView mBack;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.title)
    TextView mTitle;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.history)
    TextView mHistory;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.rcy)
    RecyclerView mRcy;
    private LoadingDialog mDialog;
    /**
     * Mode taken from the intent: 918 when the extra is absent, 919 when the screen is opened from
     * the history button.
     */
    private int type;

    @Override
    protected int initView() {
        return com.vallador.zw_pt.doubleflyer.R.layout.activity_custom_flow_approve;
    }

    @Override
    protected void onCreate(Bundle savedState) {
        // Read before super.onCreate, so type is already set during any setup the base class runs
        // while creating the screen.
        type = getIntent().getIntExtra("type", 918);
        super.onCreate(savedState);
    }

    @Override
    public void initData() {
        // Only mode 918 shows the history button; INVISIBLE hides it but keeps its space in the
        // layout, unlike GONE.
        mHistory.setVisibility(type == 918 ? View.VISIBLE : View.INVISIBLE);
        if (type == 919) {
            mTitle.setText("历史记录");
        }
        // The presenter must know the mode before it makes the first list request.
        mPresenter.setType(type);
        mPresenter.getCustomFlowApproveList();
    }

    @Override
    public void showLoading(String message) {
        // The dialog is created on first use and then reused for later messages.
        if (mDialog == null) {
            mDialog = new LoadingDialog(this);
        }
        mDialog.show(message);
    }

    @Override
    public void hideLoading() {
        // The null check covers hideLoading being called before any showLoading.
        if (mDialog != null) mDialog.dismiss();
    }

    @Override
    public void jumpActivity(Intent intent) {
        UiUtils.startActivity(intent);
    }

    @Override
    public void finished() {
        finish();
    }

    @Override
    public void showNetError() {
        showNetError(true);
    }

    @Override
    public void hideNetError() {
        showNetError(false);
    }

    @OnClick({R.id.back, com.vallador.zw_pt.doubleflyer.R.id.history})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.back) {
            finished();
        } else if (id == com.vallador.zw_pt.doubleflyer.R.id.history) {
            // Opens a new copy of this screen instead of switching mode in place, so going back
            // returns to the 918 list.
            Intent intent = new Intent(this, CustomFlowApproveActivity.class);
            intent.putExtra("type", 919);
            jumpActivity(intent);
        }
    }

    /**
     * A true value for end means the first page already holds every item, so load-more is marked
     * finished at once.
     */
    @Override
    public void setAdapter(ThingsHistoryAdapter thingsHistoryAdapter, boolean end) {
        mRcy.setLayoutManager(new LinearLayoutManager(this));
        mRcy.addItemDecoration(CommonUtils.setDivideDecoration(this, 0, true));
        thingsHistoryAdapter.bindToRecyclerView(mRcy);
        thingsHistoryAdapter.setEmptyView(com.vallador.zw_pt.doubleflyer.R.layout.empty_view);
        thingsHistoryAdapter.setOnLoadMoreListener(this, mRcy);
        if (end) thingsHistoryAdapter.loadMoreEnd();
        mRcy.setAdapter(thingsHistoryAdapter);
        // getItem(position) reads from the adapter's current data, and that item's id is passed on
        // as "apply_id".
        thingsHistoryAdapter.setOnItemClickListener((adapter, view, position) -> {
            ThingsHistory.DataListBean dataListBean = thingsHistoryAdapter.getItem(position);
            Intent intent = new Intent(this, CustomFlowDetailActivity.class);
            intent.putExtra("apply_id", dataListBean.getId());
            jumpActivity(intent);
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // The presenter fetches the next page and updates the same adapter it passed to
        // setAdapter.
        mPresenter.loadMore();
    }
}
