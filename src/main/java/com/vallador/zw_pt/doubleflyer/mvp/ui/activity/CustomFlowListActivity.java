/*
 * Entry screen for custom flows: it shows admin-only controls, a pending-approval badge, an
 * approval shortcut and a paged list of the user's own applications. The isAdmin flag comes from
 * the Intent. initData and requestRefresh both call getMyCustomFlowListCount, and the presenter
 * answers through setCount, showApprove and setAdapter. Tapping a list item opens
 * CustomFlowDetailActivity with the item's id and isCancle set to true. Load-more requests go to
 * presenter.loadMore, and the header buttons open the record, type-list and approval screens.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.CustomFlowList;
import com.vallador.zw_pt.doubleflyer.mvp.contract.CustomFlowListContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.CustomFlowListPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.CustomFlowListAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.zw.baselibrary.util.UiUtils;

/**
 * <p>
 * 自定义列表页面
 * </p>
 */
@SuppressLint("SetTextI18n")
public class CustomFlowListActivity extends WEActivity<CustomFlowListPresenter> implements CustomFlowListContract.View, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(com.vallador.zw_pt.doubleflyer.R.id.back)
    BackView mBack;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.flow_history)
    LinearLayout mFlowHistory;
    @BindView(R.id.constraintLayout)
    RelativeLayout mConstraintLayout;
    @BindView(R.id.admin)
    TextView mAdmin;
    @BindView(R.id.apply)
    TextView mApply;
    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.rv_flow)
    RecyclerView mRvFlow;
    @BindView(R.id.flow_approve)
    LinearLayout mFlowApprove;
    @BindView(R.id.wait_approve_num)
    TextView mWaitApproveNum;

    private LoadingDialog mDialog;

    /**
     * Read back by the presenter through isAdmin() and used in initData to show or hide the admin
     * controls.
     */
    private boolean admin;

    @Override
    protected int initView() {
        return R.layout.activity_custom_flow_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate so the flag is already set while the base class's onCreate
        // runs.
        admin = getIntent().getBooleanExtra("isAdmin", false);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void requestRefresh() {
        mPresenter.getMyCustomFlowListCount();
    }

    @Override
    public void initData() {
        if (admin) {
            mAdmin.setVisibility(View.VISIBLE);
            mFlowHistory.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the admin button's space in the layout, while the history row is
            // removed entirely with GONE.
            mAdmin.setVisibility(View.INVISIBLE);
            mFlowHistory.setVisibility(View.GONE);
        }
        mPresenter.getMyCustomFlowListCount();
    }

    @Override
    public boolean isAdmin() {
        return admin;
    }

    @Override
    public void showApprove(boolean show) {
        mFlowApprove.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setCount(int num) {
        // Zero or negative counts hide the badge but keep its space; for example, num 3 shows "3".
        if (num <= 0) {
            mWaitApproveNum.setVisibility(View.INVISIBLE);
        } else {
            mWaitApproveNum.setText("" + num);
            mWaitApproveNum.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setAdapter(CustomFlowListAdapter adapter, boolean end) {
        mRvFlow.setLayoutManager(new LinearLayoutManager(this));
        // The header above the list is hidden when the adapter holds no items.
        if (adapter.getData().size() <= 0) {
            mName.setVisibility(View.GONE);
        } else {
            mName.setVisibility(View.VISIBLE);
        }
        // The listener is registered with the RecyclerView; end=true marks the last page so no
        // further load-more requests follow.
        adapter.setOnLoadMoreListener(this, mRvFlow);
        if (end) {
            adapter.loadMoreEnd();
        }
        mRvFlow.addItemDecoration(CommonUtils.setDivideDecoration(this, 12, 12, true));
        adapter.setEmptyView(R.layout.empty_view);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            CustomFlowList.DataListBean data = adapter.getItem(position);
            Intent intent = new Intent(this, CustomFlowDetailActivity.class);
            intent.putExtra("apply_id", data.getId());
            // isCancle=true tells the detail screen it was opened from the user's own
            // applications, which hides approve and reject there.
            intent.putExtra("isCancle", true);
            jumpActivity(intent);
        });
        mRvFlow.setAdapter(adapter);
    }

    @Override
    public void showLoading(String content) {

        if (mDialog == null) {
            mDialog = new LoadingDialog(this);
        }
        mDialog.show(content);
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

    @Override
    public void showNetError() {
        showNetError(true);
    }

    @Override
    public void hideNetError() {
        showNetError(false);
    }

    @OnClick({R.id.back, R.id.flow_history, R.id.admin, R.id.apply, R.id.flow_approve})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finished();
                break;
            case R.id.flow_history:
                jumpActivity(new Intent(CustomFlowListActivity.this, CustomFLowRecordActivity.class));
                break;
            case R.id.admin:
                // The admin path opens the type list without the "apply" extra.
                jumpActivity(new Intent(this, CustomFlowListTypeActivity.class));
                break;
            case R.id.apply:
                // The "apply" extra set to true separates this entry from the admin button, which
                // opens the same activity without it.
                Intent intent = new Intent(this, CustomFlowListTypeActivity.class);
                intent.putExtra("apply", true);
                jumpActivity(intent);
                break;
            case R.id.flow_approve:
                jumpActivity(new Intent(this, CustomFlowApproveActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Fetching the next page is left to the presenter, which updates the adapter it supplied.
        mPresenter.loadMore();
    }
}
