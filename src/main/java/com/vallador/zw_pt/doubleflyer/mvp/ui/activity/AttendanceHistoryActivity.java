/*
 * Lists the user's attendance history in a paged RecyclerView, using an adapter that the presenter
 * builds and hands over through setAdapter. Loading starts in initData and is repeated by
 * requestRefresh and by any UpdateListBus event; reaching the end of the list asks the presenter
 * for the next page. Tapping a row opens AttendanceDetailActivity with that row's data and
 * position.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.AttendanceMine;
import com.vallador.zw_pt.doubleflyer.entry.bus.UpdateListBus;
import com.vallador.zw_pt.doubleflyer.mvp.contract.AttendanceHistoryContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.AttendanceHistoryPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.AttendanceMineAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zw.baselibrary.refresh.BlankHeader;
import com.zw.baselibrary.util.UiUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AttendanceHistoryActivity extends WEActivity<AttendanceHistoryPresenter> implements AttendanceHistoryContract.View, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.title)
    TextView title;
    @BindView(com.zhihu.matisse.R.id.back)
    BackView back;
    @BindView(R.id.smart_layout)
    SmartRefreshLayout smartLayout;
    @BindView(R.id.attention_history_recycler)
    RecyclerView attentionHistoryRecycler;
    private LoadingDialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        smartLayout.setRefreshHeader(new BlankHeader(this));
        // Pull-to-refresh only closes the blank header at once and does not reload; reloading is
        // left to requestRefresh and the event bus.
        smartLayout.setOnRefreshListener(refreshLayout -> refreshLayout.finishRefresh(0));

        mPresenter.getAttendanceHistory();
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
    public void showNetError() {
        showNetError(true);
    }

    @Override
    public void hideNetError() {
        showNetError(false);
    }

    @Override
    protected int initView() {
        return R.layout.activity_attendance_history;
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
    public void setAdapter(AttendanceMineAdapter mAdapter, boolean isIntegral) {
        attentionHistoryRecycler.setLayoutManager(new LinearLayoutManager(this));
        attentionHistoryRecycler.addItemDecoration(CommonUtils.setDivideDecoration(this, 12, 12, true));
        // Load-more calls back into this activity, and its onLoadMoreRequested forwards to the
        // presenter's loadMore.
        mAdapter.setOnLoadMoreListener(this, attentionHistoryRecycler);
        // When isIntegral is true, the adapter is told there are no more pages, so scrolling
        // triggers no load-more.
        if (isIntegral) mAdapter.loadMoreEnd();
        // The empty view is attached to the recycler's parent and is shown while the adapter has
        // no rows.
        mAdapter.setEmptyView(R.layout.empty_view, (ViewGroup) attentionHistoryRecycler.getParent());
        attentionHistoryRecycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, pos) -> {
            AttendanceMine.DataListBean data = mAdapter.getItem(pos);
            Intent intent = new Intent(this, AttendanceDetailActivity.class);
            Bundle bundle = new Bundle();
            // The row goes in as a Parcelable under "mine_attendance" with its index under
            // "position".
            bundle.putParcelable("mine_attendance", data);
            bundle.putInt("position", pos);
            intent.putExtras(bundle);
            jumpActivity(intent);
        });
    }

    @Override
    protected boolean useEventBus() {
        // Turns on event-bus registration so that updateView receives UpdateListBus events.
        return true;
    }

    @Override
    protected void requestRefresh() {
        mPresenter.getAttendanceHistory();
    }

    @Override
    public void onLoadMoreRequested() {
        mPresenter.loadMore();
    }

    @OnClick(com.zhihu.matisse.R.id.back)
    public void onViewClicked() {
        finished();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateView(UpdateListBus bus){
        mPresenter.getAttendanceHistory();
    }
}
