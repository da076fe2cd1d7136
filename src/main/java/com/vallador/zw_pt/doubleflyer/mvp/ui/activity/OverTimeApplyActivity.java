/*
 * Collects an overtime application (work date, start and end time, hours, reason) and submits it
 * with the chosen approvers through OverTimeApplyPresenter. The date, time and hour pickers are
 * dialogs owned by the presenter, which writes the picked values back through setOverTime,
 * setStartTime, setEndTime and setHours. The approver list is fetched on start by getOverTimeRole
 * and shown through setResult. Choosing approvers opens RepairDepartActivity for a result, and
 * onActivityResult hands the returned list to the presenter and rebuilds the approver text.
 * Submission reads the values straight from the displayed TextViews, so those views hold the
 * form's state.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.Approver;
import com.vallador.zw_pt.doubleflyer.mvp.contract.OverTimeApplyContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.OverTimeApplyPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.zw.baselibrary.util.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class OverTimeApplyActivity extends WEActivity<OverTimeApplyPresenter>
  implements OverTimeApplyContract.View {

  /**
   * Request code that ties the approver picker's reply to onActivityResult.
   */
  private static final int PART_CODE = 101;
  @BindView(R.id.submit) TextView mSubmit;
  @BindView(com.zhihu.matisse.R.id.back) BackView mBack;
  @BindView(R.id.title) TextView mTitle;
  @BindView(R.id.ll_work_date) LinearLayout mLlWorkDate;
  @BindView(R.id.tv_work_date) TextView mTvWorkDate;
  @BindView(R.id.ll_hours) LinearLayout mLlHours;
  @BindView(R.id.start_time) TextView startTime;
  @BindView(R.id.end_time) TextView endTime;
  @BindView(R.id.et_work_hours) TextView mEtWorkHours;
  @BindView(R.id.over_time_reason) EditText mOverTimeReason;
  @BindView(R.id.action_bar) RelativeLayout mActionBar;
  @BindView(R.id.submit_to) LinearLayout mSubmitTo;
  @BindView(R.id.tv_over_time_who) TextView mTvOverTimeWho;
  @BindView(R.id.ll_copy_to) LinearLayout mLlCopyTo;
  @BindView(R.id.tv_copy_to) TextView mTvCopyTo;

  private LoadingDialog mDialog;
  /**
   * Created on the first setOverTime call and reused for every later date.
   */
  private SimpleDateFormat sf;



  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  protected int initView() {
    return R.layout.activity_over_time_apply;
  }

  @Override
  public void initData() {
    // Loads the approver roles; requestRefresh repeats the same call after a network error.
    mPresenter.getOverTimeRole();
  }

  @Override
  public void showLoading(String content) {
    if (mDialog == null){
      mDialog = new LoadingDialog(this);
    }
    mDialog.show(content);
  }

  @Override
  public void hideLoading() {
    if (mDialog != null){
      mDialog.dismiss();
    }
  }

  @Override
  public void jumpActivity(Intent intent) {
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
    mPresenter.getOverTimeRole();
  }

  @OnClick({ com.zhihu.matisse.R.id.back, R.id.ll_work_date, R.id.ll_hours, R.id.ll_end_time, R.id.ll_start_time,
    R.id.submit, R.id.submit_to }) public void onViewClicked(View view) {
    switch (view.getId()) {
      case com.zhihu.matisse.R.id.back:
        finished();
        break;
      case R.id.ll_work_date:
        // The keyboard is closed before each picker dialog, so a soft keyboard left open by the
        // reason field does not stay up behind it.
        CommonUtils.closeKeyboard(mBaseApplication, mLlWorkDate);
        mPresenter.showDateDialog(this, mTvWorkDate.getText().toString());
        break;
      case R.id.ll_hours: //加班时长
        CommonUtils.closeKeyboard(mBaseApplication, mLlWorkDate);
        mPresenter.showHoursDialog(this);
        break;
      case R.id.ll_end_time:
        String s = startTime.getText().toString();
        // An end time can be picked only after a start time is shown. Otherwise a toast asks for
        // the start time first and no dialog opens.
        if (TextUtils.isEmpty(s)) {
          ToastUtil.showToast(this, "请先选择开始时间");
        } else {
          CommonUtils.closeKeyboard(mBaseApplication, mLlWorkDate);
          mPresenter.showTimeDialog(this, false); //结束时间
        }
        break;
      case R.id.ll_start_time:
        CommonUtils.closeKeyboard(mBaseApplication, mLlWorkDate);
        mPresenter.showTimeDialog(this, true); //开始时间
        break;
      case R.id.submit: // 提交申请加班
        // All five values are passed as displayed text, so a field that was never picked reaches
        // the presenter as an empty string.
        mPresenter.submit(mTvWorkDate.getText().toString(), startTime.getText().toString(),
          endTime.getText().toString(), mEtWorkHours.getText().toString(),
          mOverTimeReason.getText().toString());
        break;
      case R.id.submit_to: // 提交到
        Intent intent = new Intent(this, RepairDepartActivity.class);
        Bundle bundle = new Bundle();
        // The picker receives the full role data and the default approvers, and returns its
        // selection under repair_role to onActivityResult.
        bundle.putParcelable("role", mPresenter.getData());
        bundle.putParcelableArrayList("default_role", mPresenter.getDefaultData()); // 默认
        intent.putExtras(bundle);
        startActivityForResult(intent, PART_CODE);
        break;
    }
  }

  @Override public void setResult(String auditor, String copy) {
    mTvOverTimeWho.setText(auditor);
    mTvCopyTo.setText(copy);
  }

  @Override public void setOverTime(Date date) {
    if (sf == null){
      sf = new SimpleDateFormat("yyyy-MM-dd");
    }
    mTvWorkDate.setText(sf.format(date));
  }

  @Override public void setHours(String str) {
    mEtWorkHours.setText(str);
  }

  @Override public void setStartTime(String str) {
    startTime.setText(str);
  }

  @Override public void setEndTime(String str) {
    endTime.setText(str);
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only a RESULT_OK reply to PART_CODE is handled; a cancelled picker leaves the current
    // approvers and their text unchanged.
    if (resultCode == Activity.RESULT_OK) {
      if (requestCode == PART_CODE) {
        Bundle extras = data.getExtras();
        ArrayList<Approver> result;
        result = extras.getParcelableArrayList("repair_role"); //返回的数据
        // The presenter gets the new list before the text is rebuilt. An empty list clears the
        // approver text but leaves the copy-to text as it was.
        mPresenter.setRoles(result);
        if (result.size() <= 0) {
          mTvOverTimeWho.setText("");
        } else {
          StringBuffer sb = new StringBuffer();
          StringBuffer sb_uncheck = new StringBuffer();
          // Default approvers are collected with a default mark, apart from the unchecked ones.
          // Defaults therefore always come first, whatever their order in the returned list.
          for (int i = 0; i < result.size(); i++) {
            Approver role = result.get(i);
            if (role.isDefault_check()){
              sb.append(role.getName()+"(默认),");
            }else {
              sb_uncheck.append(role.getName()+",");
            }
          }
          // Defaults get the text_color_b2b6bd span over [0, sb.length()), and the rest get
          // text_color_495263 from sb.length() to the end. For example, default A and unchecked B
          // give "A(默认)," of length 6 and then "B,", 8 characters in total. The spans are [0,6)
          // and [6,8), and the shown text is the first 7 characters.
          SpannableStringBuilder builder = new SpannableStringBuilder(sb);
          ForegroundColorSpan builder_span_color = new ForegroundColorSpan(ResourceUtils.getColor(
            this, R.color.text_color_b2b6bd));
          builder.setSpan(builder_span_color, 0, builder.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
          builder.append(sb_uncheck);
          ForegroundColorSpan builder_uncheck_span_color = new ForegroundColorSpan(ResourceUtils.getColor(
            this, R.color.text_color_495263));
          builder.setSpan(builder_uncheck_span_color, sb.length(), builder.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
          SpannableString spanText = new SpannableString(builder);
          // drop the trailing comma
          mTvOverTimeWho.setText(spanText.subSequence(0, builder.length()-1));
        }
      }
    }
  }

}
