/*
 * Shows the details of one overtime request: the applicant, dates, hours, reason and an
 * approval-flow list. onCreate reads either a full record or an id from the intent extras.
 * initData then either draws the record at once or asks the presenter to load it by id, and the
 * presenter returns the loaded record through refreshView(bean). The approval steps shown depend
 * on the record's status, and the revocation button is made visible only for pending requests. A
 * tap on that button passes the record's id to the presenter.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.OverTime;
import com.vallador.zw_pt.doubleflyer.entry.RepairBody;
import com.vallador.zw_pt.doubleflyer.entry.RepairHead;
import com.vallador.zw_pt.doubleflyer.mvp.contract.OverTimeDetailContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.OverTimeDetailPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.CircleImageView;
import com.vallador.zw_pt.doubleflyer.widget.FlowApproveView;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 加班详情
 */

public class OverTimeDetailActivity extends WEActivity<OverTimeDetailPresenter> implements OverTimeDetailContract.View {

  @BindView(R.id.back)
  BackView mBack;
  @BindView(R.id.title)
  TextView mTitle;
  @BindView(R.id.over_time_portrait)
  CircleImageView mOverTimePortrait;
  @BindView(R.id.over_time_name)
  TextView mOverTimeName;
  @BindView(R.id.over_time_pro)
  TextView mOverTimePro;
  @BindView(R.id.over_time_apply_time)
  TextView mOverTimeApplyTime;
  @BindView(R.id.over_time_date)
  TextView mOverTimeDate;
  @BindView(R.id.over_time_day)
  TextView mOverTimeDay;
  @BindView(R.id.over_time_reason)
  TextView mOverTimeReason;
  @BindView(R.id.rv_over_time_flow)
  FlowApproveView mRvOverTimeFlow;
  @BindView(R.id.revocation)
  TextView mRevocation;
  @BindView(R.id.ll_over_time_start)
  LinearLayout llOverTimeStart;
  @BindView(R.id.ll_over_time_end)
  LinearLayout llOverTimeEnd;
  @BindView(R.id.over_time_start)
  TextView overTimeStart;
  @BindView(R.id.over_time_end)
  TextView overTimeEnd;

  /**
   * Filled from the "over_time" extra, or later by the presenter; null means the record still has
   * to be loaded.
   */
  private OverTime.DataListBean mOverTime;
  private int mId;
  private LoadingDialog mDialog;
  /**
   * Approval-flow items built by refreshView and handed to the flow view.
   */
  private List<MultiItemEntity> all=new ArrayList<>();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // getExtras is used without a null check, so this screen needs extras to start.
    Bundle bundle = getIntent().getExtras();
    mOverTime = bundle.getParcelable("over_time");
    // Defaults to -1 when no id extra is present.
    mId = bundle.getInt("id", -1);
    super.onCreate(savedInstanceState);
  }

  @Override
  public void initData() {
    // Without a passed record, the id (possibly -1) goes to the presenter, which answers through
    // refreshView(bean).
    if (mOverTime == null) {
      mPresenter.getOverTimeDetail(mId);
    } else {
      refreshView();
    }
  }

  private void refreshView() {
    // An empty or null start time hides the whole start row.
    if (TextUtils.isEmpty(mOverTime.getStart_time())) {
      llOverTimeStart.setVisibility(View.GONE);
    } else {
      llOverTimeStart.setVisibility(View.VISIBLE);
      // Cuts the text at the last colon, for example "18:30:00" becomes "18:30"; the value must
      // contain a colon.
      overTimeStart.setText(mOverTime.getStart_time().substring(0, mOverTime.getStart_time().lastIndexOf(":")));
    }
    if (TextUtils.isEmpty(mOverTime.getEnd_time())) {
      llOverTimeEnd.setVisibility(View.GONE);
    } else {
      llOverTimeEnd.setVisibility(View.VISIBLE);
      overTimeEnd.setText(mOverTime.getEnd_time().substring(0, mOverTime.getEnd_time().lastIndexOf(":")));
    }

    CommonUtils.loadPortrait(mOverTimePortrait, mOverTime.getApplicant_icon_url());
    mOverTimeName.setText(mOverTime.getApplicant_name());
    mOverTimeDate.setText(CommonUtils.conversionTimeSeven(mOverTime.getWork_date()));
    mOverTimeApplyTime.setText(CommonUtils.conversionTimeSix(mOverTime.getApply_time()));
    // Appends the hours unit to the numeric value, for example 3 becomes "3小时".
    mOverTimeDay.setText(mOverTime.getOvertime_hours() + "小时");
    mOverTimeReason.setText(mOverTime.getApply_reason());
    // Status 0 is the pending state, the only one that offers revocation.
    if (mOverTime.getStatus() == 0) {
      mRevocation.setVisibility(View.VISIBLE);
    }
    // Status 1 (approved) and 2 (rejected) add the reply step and an end marker; status 0 adds a
    // single pending step labelled "多人"; any other status adds nothing.
    switch (mOverTime.getStatus()) {
      case 1:
        all.add(new RepairBody(mOverTime.getReplier_name(), mOverTime.getReplier_name(), mOverTime.getReply_time(), "已通过", 1, mOverTime.getReply_content()));
        all.add(new RepairHead("流程结束", false));
        break;
      case 2:
        all.add(new RepairBody(mOverTime.getReplier_name(), mOverTime.getReplier_name(), mOverTime.getReply_time(), "已驳回", 2, mOverTime.getReply_content()));
        all.add(new RepairHead("流程结束", false));
        break;
      case 0:
        all.add(new RepairBody("多人", mOverTime.getReplier_name(), "", "待审核", 0, ""));
        break;
    }
    // Hands the accumulated items to the flow view in the order they were added.
    mRvOverTimeFlow.addBody(all);
  }

  @Override
  protected int initView() {
    return R.layout.activity_over_time_detail;
  }

  @Override
  public void showLoading(String content) {
    // The dialog is created on first use and reused for later loading states.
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
  public void jumpActivity(Intent intent) {
  }

  /**
   * The binding class sends clicks from both ids here, so the branches are chosen by view id.
   */
  @OnClick({R.id.back, R.id.revocation})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.back:
        finished();
        break;
      case R.id.revocation:
        // Uses the id of the displayed record, so this needs mOverTime to be set, either from the
        // extras or after loading.
        mPresenter.revocationOverTime(getSupportFragmentManager(), mOverTime.getId());
        break;
    }
  }

  @Override
  public void refreshView(OverTime.DataListBean overtime_data) {
    mOverTime = overtime_data;
    refreshView();
  }
}
