/*
 * Lists past overtime requests in a paged RecyclerView and opens the admin detail screen for a
 * tapped entry. initData and requestRefresh ask the presenter for the first page, and
 * onLoadMoreRequested asks for the next one. The presenter hands back a configured adapter through
 * setAdapter, together with a flag saying whether the last page has been reached. Loading and
 * network-error display are driven by the presenter through the contract's view methods.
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
import com.vallador.zw_pt.doubleflyer.entry.OverTime;
import com.vallador.zw_pt.doubleflyer.mvp.contract.OverTimeAllHistoryContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.OverTimeAllHistoryPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.OvertimeManagerAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.zhihu.matisse.R;
import com.zw.baselibrary.util.UiUtils;

public class OverTimeAllHistoryActivity extends WEActivity<OverTimeAllHistoryPresenter> implements
  OverTimeAllHistoryContract.View, BaseQuickAdapter.RequestLoadMoreListener {
  @BindView(R.id.back) BackView mBack;
  @BindView(com.vallador.zw_pt.doubleflyer.R.id.title) TextView mTitle;
  @BindView(com.vallador.zw_pt.doubleflyer.R.id.rv_history) RecyclerView mRvHistory;

  private LoadingDialog mDialog;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  protected int initView() {
    return com.vallador.zw_pt.doubleflyer.R.layout.activity_over_time_all_history;
  }

  @Override
  public void initData() {
    mTitle.setText("历史加班");
    // false asks for a fresh first page; true is passed only from onLoadMoreRequested.
    mPresenter.getOverTimeAllHistory(false);
  }

  @Override
  public void showLoading(String content) {
    // The dialog is created on first use and then reused, so later showLoading calls only change
    // its text.
    if (mDialog == null){
      mDialog = new LoadingDialog(this);
    }
    mDialog.show(content);
  }

  @Override
  public void hideLoading() {
    // Covers hideLoading arriving before any showLoading has created the dialog.
    if (mDialog != null){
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

  @Override
  protected void requestRefresh() {
    mPresenter.getOverTimeAllHistory(false);
  }

  @Override
  public void setAdapter(OvertimeManagerAdapter mAdapter, boolean end) {
    mRvHistory.setLayoutManager(new LinearLayoutManager(this));
    mRvHistory.addItemDecoration(CommonUtils.setDivideDecoration(this, 12, 12));
    mRvHistory.setAdapter(mAdapter);
    // Registers this activity as the load-more listener, which is how scrolling to the end reaches
    // onLoadMoreRequested.
    mAdapter.setOnLoadMoreListener(this, mRvHistory);
    // When the presenter reports the last page, loadMoreEnd stops further load-more requests.
    if (end){
      mAdapter.loadMoreEnd();
    }
    mAdapter.setEmptyView(com.vallador.zw_pt.doubleflyer.R.layout.empty_view);
    mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The tapped item goes to the detail screen as a Parcelable under the key overtime. Its
        // position is stored on the adapter with setPos before the screen opens.
        OverTime.DataListBean overTime = mAdapter.getItem(position);
        mAdapter.setPos(position);
        Intent intent = new Intent(OverTimeAllHistoryActivity.this, OverTimeAdminDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("overtime", overTime);
        intent.putExtras(bundle);
        jumpActivity(intent);
      }
    });
  }

  @OnClick(R.id.back) public void onViewClicked() {
    finished();
  }

  @Override
  public void onLoadMoreRequested() {
    mPresenter.getOverTimeAllHistory(true);
  }
}
