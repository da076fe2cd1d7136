/*
 * Runs the overtime home screen. It shows how many requests await the user's approval, a paged
 * list of overtime records, and entries to apply, to view all history, or to open the approval
 * list. The admin flag comes from the intent, and non-admins lose the history and approval rows.
 * saveCount fills the count label and setAdapter installs the list. Adapter load-more requests
 * come back through onLoadMoreRequested and are passed to the presenter.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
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
import com.vallador.zw_pt.doubleflyer.entry.OverTime;
import com.vallador.zw_pt.doubleflyer.mvp.contract.OverTimeContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.OverTimePresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.OverTimeAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zw.baselibrary.refresh.BlankHeader;
import com.zw.baselibrary.util.UiUtils;

public class OverTimeActivity extends WEActivity<OverTimePresenter> implements OverTimeContract.View, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(com.zhihu.matisse.R.id.back)
    BackView mBack;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.apply_over_time)
    TextView mApplyOverTime;
    @BindView(R.id.constraintLayout)
    RelativeLayout mConstraintLayout;
    @BindView(R.id.wait_repair_num)
    TextView mWaitRepairNum;
    @BindView(R.id.wait_mine_handle)
    LinearLayout mWaitMineHandle;
    @BindView(R.id.over_time_list_name)
    TextView mOverTimeListName;
    @BindView(R.id.rv_over_time)
    RecyclerView mRvOverTime;
    @BindView(R.id.smart_layout)
    SmartRefreshLayout mSmartLayout;
    @BindView(R.id.overtime_history)
    LinearLayout mOvertimeHistory;
    @BindView(R.id.handle_num)
    TextView mHandleNum;

    private LoadingDialog mDialog;
    private boolean isAdmin;

    @Override
    protected int initView() {
        return R.layout.activity_over_time;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so the flag is in place for any setup the base onCreate
        // triggers. It defaults to false, which hides the admin-only rows.
        isAdmin = getIntent().getBooleanExtra("isAdmin", false);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        if (!isAdmin) {
            mOvertimeHistory.setVisibility(View.GONE);
            mWaitMineHandle.setVisibility(View.GONE);
        }
        // Pull-to-refresh uses a blank header and finishes at once with no delay, so this gesture
        // does not reload any data itself.
        mSmartLayout.setRefreshHeader(new BlankHeader(this));
        mSmartLayout.setOnRefreshListener(refreshLayout -> {
            refreshLayout.finishRefresh(0);
        });
        // First request for the pending count, tied to the admin flag; requestRefresh repeats
        // exactly this call.
        mPresenter.getOverTimeCount(isAdmin);
    }


    @Override
    public void showLoading(String message) {
        if (mDialog == null) mDialog = new LoadingDialog(this);
        mDialog.show(message);
    }

    @Override
    public void hideLoading() {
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

    @Override
    protected void requestRefresh() {
        // Repeats the initial count request with the same admin flag.
        mPresenter.getOverTimeCount(isAdmin);
    }

    @OnClick({com.zhihu.matisse.R.id.back, R.id.apply_over_time,R.id.overtime_history,R.id.wait_mine_handle})
    public void onViewClicked(View view) {
        // Each case matches one of the four ids bound to this method; any other id falls through
        // and does nothing.
        switch (view.getId()) {
            case com.zhihu.matisse.R.id.back:
                finished();
                break;
            case R.id.apply_over_time:
                jumpActivity(new Intent(this, OverTimeApplyActivity.class));
                break;
            case R.id.overtime_history:
                jumpActivity(new Intent(this, OverTimeAllHistoryActivity.class));
                break;
            case R.id.wait_mine_handle:
                //呈现我审批的加班列表
                jumpActivity(new Intent(this, OverTimeManagerActivity.class));
                break;
        }
    }

    @Override
    public void saveCount(int count) {
        // A zero or negative count shows the plain label. A positive count, for example 3, is
        // formatted into wait_handle_vacate and parsed with Html.fromHtml, so markup in that
        // resource is rendered.
        if (count <= 0) {
            mWaitRepairNum.setText("需要我审批的");
        } else {
            mWaitRepairNum.setText(Html.fromHtml(ResourceUtils.getString(this, R.string.wait_handle_vacate, count)));
        }
    }

    @Override
    public void setAdapter(OverTimeAdapter overTimeAdapter, boolean isEnd) {
        // The adapter gets its layout manager, divider, load-more listener and empty view before
        // it is attached to the RecyclerView.
        mRvOverTime.setLayoutManager(new LinearLayoutManager(this));
        mRvOverTime.addItemDecoration(CommonUtils.setDivideDecoration(this, 0, 0, true));
        overTimeAdapter.setOnLoadMoreListener(this, mRvOverTime);
        // When isEnd is true, loadMoreEnd marks the list as complete, so the adapter stops asking
        // for further pages.
        if (isEnd) overTimeAdapter.loadMoreEnd();
        overTimeAdapter.setEmptyView(R.layout.empty_view);
        mRvOverTime.setAdapter(overTimeAdapter);
        overTimeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked record travels to the detail screen as a Parcelable under the
                // over_time key.
                OverTime.DataListBean overtime = overTimeAdapter.getItem(position);
                Intent intent = new Intent(OverTimeActivity.this, OverTimeDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("over_time", overtime);
                intent.putExtras(bundle);
                jumpActivity(intent);
            }
        });
    }

    @Override
    public boolean isAdmin() {
        return this.isAdmin;
    }

    @Override
    public void onLoadMoreRequested() {
        // Fetching the next page is left entirely to the presenter.
        mPresenter.loadMore();
    }
}
