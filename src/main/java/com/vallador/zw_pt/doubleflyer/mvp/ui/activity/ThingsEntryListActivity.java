/*
 * Shows the items of one organization, either to browse them or to choose quantities to claim.
 * Launch extras set the mode and data before initData passes them to the presenter. The presenter
 * loads pages and hands back a ready adapter through setAdapter, where item clicks, child clicks,
 * load-more and search are wired. In browse mode, tapping a row opens ThingsDetailActivity. In
 * choose mode, the plus and minus children change each row's buy count, and the header button
 * returns the picked items to the caller as a ThingsClaimBean result.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.entry.ThingsClaimBean;
import com.vallador.zw_pt.doubleflyer.entry.ThingsEntryList;
import com.vallador.zw_pt.doubleflyer.entry.ThingsEntryOrgList;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ThingsEntryListContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.ThingsEntryListPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ThingsEntryListAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.zhihu.matisse.R;
import com.zw.baselibrary.util.ToastUtil;
import com.zw.baselibrary.util.UiUtils;

import java.util.ArrayList;

public class ThingsEntryListActivity extends WEActivity<ThingsEntryListPresenter> implements ThingsEntryListContract.View, BaseQuickAdapter.RequestLoadMoreListener {
  @BindView(R.id.back)
  BackView mBack;
  @BindView(com.vallador.zw_pt.doubleflyer.R.id.title)
  TextView mTitle;
  @BindView(com.vallador.zw_pt.doubleflyer.R.id.things_new)
  TextView mThingsNew;
  @BindView(com.vallador.zw_pt.doubleflyer.R.id.search)
  EditText mSearch;
  @BindView(com.vallador.zw_pt.doubleflyer.R.id.rv_things_entry)
  RecyclerView mRvThingsEntry;
  /**
   * True when the screen was opened to pick items rather than to browse them.
   */
  private boolean choose;
  private boolean isOrgManager;
  private int orgId;
  ThingsEntryOrgList.DataListBean orgBean;
  ArrayList<ThingsEntryList.DataListBean> entrys;
  private LoadingDialog mDialog;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Extras are read before super.onCreate so the fields are already filled when it runs; orgId
    // falls back to -1 and entrys stays null when the caller passes none.
    choose = getIntent().getBooleanExtra("choose", false);
    isOrgManager = getIntent().getBooleanExtra("isOrgManager", false);
    orgBean = getIntent().getParcelableExtra("orgBean");
    orgId = getIntent().getIntExtra("orgId", -1);
    entrys = getIntent().getParcelableArrayListExtra("entrys");
    super.onCreate(savedInstanceState);
  }

  @Override
  protected int initView() {
    return com.vallador.zw_pt.doubleflyer.R.layout.activity_things_entry_list;
  }

  @Override
  public void initData() {
    // In choose mode the header button becomes a confirm action and the title changes; otherwise
    // the button opens item creation and is shown only to organization managers.
    if (choose) {
      mThingsNew.setText("确认");
      mTitle.setText("选择物品");
    } else {
      if (!isOrgManager) {
        mThingsNew.setVisibility(View.GONE);
      } else {
        mThingsNew.setVisibility(View.VISIBLE);
      }
    }
    // The presenter must receive the mode, the organization and any previous picks before the
    // first list request.
    mPresenter.initDate(orgId, choose, entrys);
    mPresenter.getThingsEntryList();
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
  public void setAdapter(ThingsEntryListAdapter mAdpater, boolean end) {
    mRvThingsEntry.setLayoutManager(new LinearLayoutManager(this));
    mAdpater.bindToRecyclerView(mRvThingsEntry);
    mAdpater.setEmptyView(com.vallador.zw_pt.doubleflyer.R.layout.empty_view);
    ((DefaultItemAnimator) mRvThingsEntry.getItemAnimator()).setSupportsChangeAnimations(false);
    mAdpater.setOnLoadMoreListener(this, mRvThingsEntry);
    // When the presenter reports that no further pages exist, load-more is closed at once.
    if (end) {
      mAdpater.loadMoreEnd();
    }
    mAdpater.setOnItemClickListener((adapter, view, i) -> {
      ThingsEntryList.DataListBean bean = mAdpater.getItem(i);
      // Row taps open details only in browse mode; in choose mode they do nothing.
      if (!choose) {
        Intent intent = new Intent(getApplication(), ThingsDetailActivity.class);
        intent.putExtra("id", bean.getId());
        intent.putExtra("admin", true);
        intent.putExtra("isStoreManager", isOrgManager);
        jumpActivity(intent);
      }
    });
    mAdpater.setOnItemChildClickListener((adapter, view, i) -> {
      if (choose) {
        ThingsEntryList.DataListBean bean = mAdpater.getItem(i);
        switch (view.getId()) {
          case com.vallador.zw_pt.doubleflyer.R.id.fl_add:
            // The quantity is capped at stock: with buyNum 2 and stock 3, one tap gives 3, and a
            // further tap leaves it at 3.
            if (bean.getBuyNum() < bean.getStock()) {
              bean.setBuyNum((bean.getBuyNum() + 1));
            }
            break;
          case com.vallador.zw_pt.doubleflyer.R.id.fl_reduce:
            // The quantity never goes below zero.
            if (bean.getBuyNum() > 0) {
              bean.setBuyNum((bean.getBuyNum() - 1));
            }
            break;
        }
        // Writes the changed bean back to position i so that row is redrawn with the new count.
        mAdpater.setData(i, bean);
      }
    });
    mRvThingsEntry.setAdapter(mAdpater);
    // Any editor action, not only the search key, sends the current text to the presenter;
    // returning true consumes the event.
    mSearch.setOnEditorActionListener((view, i, event) -> {
      mPresenter.setSearchParams(mSearch.getText().toString());
      return true;
    });
  }

  @Override
  public void onLoadMoreRequested() {
    mPresenter.loadMore();
  }

  @Override
  protected void requestRefresh() {
    // A refresh reloads the list from the presenter.
    mPresenter.getThingsEntryList();
  }

  @OnClick({R.id.back, com.vallador.zw_pt.doubleflyer.R.id.things_new})
  public void onViewClicked(View view) {

    switch (view.getId()) {
      case R.id.back:
        finished();
        break;
      case com.vallador.zw_pt.doubleflyer.R.id.things_new:
        if (choose) {
          // The presenter collects the chosen items; if the list is empty, the screen stays open
          // and shows a prompt.
          ArrayList<ThingsEntryList.DataListBean> beans = mPresenter.getCurrentChoose(mThingsNew);
          if (beans.size() == 0) {
            ToastUtil.showToast(this, "请选择物品");
            return;
          }
          Intent intent = new Intent();
          ThingsClaimBean bean = new ThingsClaimBean();
          bean.setEntrys(beans);
          bean.setOrg(orgBean);
          // The caller reads the selection from the "data" extra of the RESULT_OK intent.
          intent.putExtra("data", bean);
          setResult(RESULT_OK, intent);
          finished();
        } else {
          // In browse mode the button opens item creation for this organization and passes orgId
          // as depot_id.
          Intent intent = new Intent(this, ThingsNewActivity.class);
          intent.putExtra("depot_id", orgId);
          jumpActivity(intent);
        }
        break;
    }
  }
}
