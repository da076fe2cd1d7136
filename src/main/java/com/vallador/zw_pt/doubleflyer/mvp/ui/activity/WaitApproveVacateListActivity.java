/*
 * Shows the leave requests waiting for approval in a list. When the screen loads, and again on
 * each refresh, it asks the presenter for the data, and the presenter gives back an adapter
 * through setAdapter. Tapping a row opens WaitApproveVacateActivity with that request's id and its
 * position in the list. The back control closes the screen and the history link opens
 * VacateHistoryActivity. One loading dialog is created the first time it is needed and reused
 * afterwards.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.entry.bus.Vacate;
import com.vallador.zw_pt.doubleflyer.mvp.contract.WaitApproveVacateListContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.WaitApproveVacateListPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.VacateApproveAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.zhihu.matisse.R;
import com.zw.baselibrary.util.UiUtils;

public class WaitApproveVacateListActivity extends WEActivity<WaitApproveVacateListPresenter> implements WaitApproveVacateListContract.View {

  /**
   * ButterKnife fills these fields from the ids given in each annotation, and they cannot be used
   * before binding has run.
   */
  @BindView(R.id.back)
  BackView back;
  @BindView(com.vallador.zw_pt.doubleflyer.R.id.wait_vacate_recycler)
  RecyclerView waitVacateRecycler;
  @BindView(com.vallador.zw_pt.doubleflyer.R.id.vacate_history)
  TextView vacateHistory;

  /**
   * Stays null until the first call to showLoading.
   */
  private LoadingDialog mDialog;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  /**
   * Gives the layout resource that holds the list and the history link.
   */
  @Override
  protected int initView() {
    return com.vallador.zw_pt.doubleflyer.R.layout.activity_wait_approve_vacate_list;
  }

  /**
   * Both network-error callbacks call the base class's boolean version, one to show the error and
   * one to hide it.
   */
  @Override
  public void showNetError() {
    showNetError(true);
  }

  @Override
  public void hideNetError() {
    showNetError(false);
  }

  /**
   * A refresh makes the same request as the first load, so the presenter builds the list again
   * each time.
   */
  @Override
  protected void requestRefresh() {
    mPresenter.requestVacateApprove();
  }

  @Override
  public void initData() {
    mPresenter.requestVacateApprove();
  }

  @Override
  public void showLoading(String content) {
    // The dialog is created on the first call only, and later calls show the same dialog with the
    // new text.
    if (mDialog == null) {
      mDialog = new LoadingDialog(this);
    }
    mDialog.show(content);
  }

  @Override
  public void hideLoading() {
    // If showLoading has never been called, nothing happens here.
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

  /**
   * The switch is keyed on the view id, and a click from any view with another id is ignored.
   */
  @OnClick({R.id.back, com.vallador.zw_pt.doubleflyer.R.id.vacate_history})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.back:
        finished();
        break;
      case com.vallador.zw_pt.doubleflyer.R.id.vacate_history:
        // The history screen is opened on top of this one, so this activity stays in the back
        // stack.
        jumpActivity(new Intent(this, VacateHistoryActivity.class));
        break;
    }
  }

  @Override
  public void setAdapter(VacateApproveAdapter mAdapter) {
    // A vertical linear layout with divider spacing from CommonUtils.
    waitVacateRecycler.setLayoutManager(new LinearLayoutManager(this));
    waitVacateRecycler.addItemDecoration(CommonUtils.setDivideDecoration(this, 12, 12));
    waitVacateRecycler.setAdapter(mAdapter);
    // The empty view is added to the RecyclerView's parent, and the adapter shows it when there
    // are no pending requests.
    mAdapter.setEmptyView(com.vallador.zw_pt.doubleflyer.R.layout.empty_view, (ViewGroup) waitVacateRecycler.getParent());
    mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The row's data is read from the adapter at the clicked position, so the position must
        // still be valid for the adapter's current list.
        Vacate.DataListBean item = mAdapter.getItem(position);
        Intent intent = new Intent(WaitApproveVacateListActivity.this, WaitApproveVacateActivity.class);
        Bundle bundle = new Bundle();
        // The detail screen receives the request id and the list position under the keys "id" and
        // "position".
        bundle.putInt("id", item.getId());
        bundle.putInt("position", position);
        intent.putExtras(bundle);
        jumpActivity(intent);
      }
    });
  }
}
