/*
 * Lists the organizations whose items the user may manage or apply for, and passes the item
 * selection made in one of them back to its own caller. The presenter loads the list for the role
 * chosen by isAdmin and hands over an adapter. Tapping a row opens ThingsEntryListActivity for
 * that organization, with the mode, the organization and any items already picked for it. When
 * that screen returns RESULT_OK, its result intent is passed on unchanged and this screen closes.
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

import com.vallador.zw_pt.doubleflyer.entry.ThingsClaimBean;
import com.vallador.zw_pt.doubleflyer.entry.ThingsEntryOrgList;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ThingsEntryOrgListContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.ThingsEntryOrgListPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ThingsEntryOrgListAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.zhihu.matisse.R;
import com.zw.baselibrary.util.UiUtils;

import java.util.List;

public class ThingsEntryOrgListActivity extends WEActivity<ThingsEntryOrgListPresenter> implements ThingsEntryOrgListContract.View {
  @BindView(R.id.back)
  BackView mBack;
  @BindView(com.vallador.zw_pt.doubleflyer.R.id.title)
  TextView mTitle;
  @BindView(com.vallador.zw_pt.doubleflyer.R.id.rv_things_org_entry)
  RecyclerView mRvThingsOrgEntry;
  private boolean choose = false;
  /**
   * Request code used to recognize the result coming back from the item list screen.
   */
  private final int CODE_THINGS_CHOOSE = 0X99;
  private boolean isAdmin = false;
  /**
   * Earlier claims passed in by the caller, one per organization; this may be null.
   */
  private List<ThingsClaimBean> claimBeans;
  private LoadingDialog mDialog;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Extras are read before super.onCreate so the fields are set first.
    choose = getIntent().getBooleanExtra("choose", false);
    isAdmin = getIntent().getBooleanExtra("isAdmin", false);
    claimBeans = getIntent().getParcelableArrayListExtra("claimBeans");
    super.onCreate(savedInstanceState);
  }

  @Override
  protected int initView() {
    return com.vallador.zw_pt.doubleflyer.R.layout.activity_things_entry_org_list;
  }

  @Override
  public void initData() {
    // The list query sends "manage" for admins and "apply" for everyone else.
    mPresenter.getThingsEntryOrgList(isAdmin ? "manage" : "apply");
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

  @Override
  public void setAdapter(ThingsEntryOrgListAdapter mAdpater) {
    mRvThingsOrgEntry.setLayoutManager(new LinearLayoutManager(this));
    mAdpater.bindToRecyclerView(mRvThingsOrgEntry);
    mAdpater.setEmptyView(com.vallador.zw_pt.doubleflyer.R.layout.empty_view);
    mRvThingsOrgEntry.addItemDecoration(CommonUtils.setDivideDecoration(this));
    mAdpater.setOnItemClickListener((adapter, view, i) -> {
      Intent intent = new Intent(this, ThingsEntryListActivity.class);
      intent.putExtra("choose", choose);
      ThingsEntryOrgList.DataListBean orgBean = mAdpater.getItem(i);
      intent.putExtra("orgId", orgBean.getId());
      intent.putExtra("orgBean", orgBean);
      // The item screen treats the user as an organization manager only when the row's role is
      // exactly "manager".
      intent.putExtra("isOrgManager", orgBean.getRole().equals("manager"));
      // Previous picks for the tapped organization are matched by id; if several claims share that
      // id, the items of the last one are sent.
      if (claimBeans != null && claimBeans.size() != 0) {
        for (
            ThingsClaimBean bean : claimBeans) {
          if (bean.getOrg().getId() == orgBean.getId()) {
            intent.putParcelableArrayListExtra("entrys", bean.getEntrys());
          }
        }
      }
      // Launched for a result so the choice made on the item screen can come back through
      // onActivityResult.
      startActivityForResult(intent, CODE_THINGS_CHOOSE);

    });
    mRvThingsOrgEntry.setAdapter(mAdpater);
  }

  @Override
  protected void requestRefresh() {
    // A refresh repeats the same role-based query as initData.
    mPresenter.getThingsEntryOrgList(isAdmin ? "manage" : "apply");
  }

  @OnClick({R.id.back})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.back:
        finished();
        break;
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only a RESULT_OK answer to the item screen's request is passed on; a cancel leaves this list
    // open for another pick.
    if (resultCode == RESULT_OK && requestCode == CODE_THINGS_CHOOSE) {
      setResult(RESULT_OK, data);
      finished();
    }
  }
}
