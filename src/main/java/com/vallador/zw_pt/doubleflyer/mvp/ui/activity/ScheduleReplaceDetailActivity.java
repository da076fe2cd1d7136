/*
 * Shows one substitution record and lets the user agree, reject or repeal it through presenter
 * dialogs. The record either arrives as a parcelable extra and is drawn at once when no id is
 * given, or is fetched by id and role, after which the presenter calls refreshView with it.
 * refreshView fills the texts, maps the status code to a label and the action buttons, shows
 * repeal when allowed and colours the reviewer prefix of each reply. handleResult returns
 * RESULT_OK with the given intent and closes the screen.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.ScheduleReplace;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ScheduleReplaceDetailContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.ScheduleReplaceDetailPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;

public class ScheduleReplaceDetailActivity extends WEActivity<ScheduleReplaceDetailPresenter> implements ScheduleReplaceDetailContract.View {
	@BindView(com.zhihu.matisse.R.id.back)
	BackView mBack;
	@BindView(R.id.title)
	TextView mTitle;
	@BindView(R.id.current_schedule)
	RelativeLayout mCurrentSchedule;
	@BindView(R.id.schedule_time)
	TextView mScheduleTime;
	@BindView(R.id.apply_reason)
	TextView mApplyReason;
	@BindView(R.id.from_teacher_name)
	TextView mFromTeacherName;
	@BindView(R.id.to_teacher_name)
	TextView mToTeacherName;
	@BindView(R.id.to_teacher_reply)
	TextView mToTeacherReply;
	@BindView(R.id.to_admin_reply)
	TextView mToAdminReply;
	@BindView(R.id.status)
	TextView mStatus;
	@BindView(R.id.agree)
	TextView mAgree;
	@BindView(R.id.reject)
	TextView mReject;
	@BindView(R.id.repeal)
	TextView mRepeal;
	@BindView(R.id.schedule_subject_time)
	TextView mScheduleSubjectTime;
	private LoadingDialog mDialog;
	private ScheduleReplace.DataListBean mSchedule;
	private int mId;
	private boolean mHandle;
	private String mRole;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// All extras are read before super.onCreate runs.
		mSchedule = getIntent().getParcelableExtra("schedule");
		mId = getIntent().getIntExtra("id", -1);
		mHandle = getIntent().getBooleanExtra("handle", false);
		mRole = getIntent().getStringExtra("role");
		super.onCreate(savedInstanceState);
	}

	@Override
	public void initData() {
		// An id of -1, also the default when absent, draws the passed record directly, so that
		// path relies on the schedule extra being present.
		if (mId == -1) {
			refreshView();
		} else {
			mPresenter.getScheduleReplaceDetail(mId, mRole);
		}
	}

	public void refreshView() {
		mApplyReason.setText(mSchedule.getApply_reason());
		mScheduleTime.setText(mSchedule.getCourse_date() + " " + mSchedule.getTimetable_name());
		mScheduleSubjectTime.setText(mSchedule.getClass_name() + " " + mSchedule.getSubject_name());
		mFromTeacherName.setText(mSchedule.getFrom_teacher_name());
		mToTeacherName.setText(mSchedule.getTo_teacher_name());

		// Status 0 waits on the substitute teacher, 1 is that teacher's rejection, 2 waits on
		// role_names, 3 and 4 are their agreement and rejection; any other code leaves the label
		// untouched.
		switch (mSchedule.getStatus()) {
			case 0: {
				mStatus.setText("待" + getSafeString(mSchedule.getTo_teacher_name()) + "处理");
				// When this user can review, the agree and reject buttons replace the label.
				if (mSchedule.isVerify_abled()) {
					mAgree.setVisibility(View.VISIBLE);
					mReject.setVisibility(View.VISIBLE);
					mStatus.setVisibility(View.GONE);
				}
				break;
			}
			case 1:
				mStatus.setText(getSafeString(mSchedule.getTo_teacher_name()) + "已驳回");
				break;
			case 2:
				mStatus.setText("待" + getSafeString(mSchedule.getRole_names()) + "处理");
				if (mSchedule.isVerify_abled()) {
					mAgree.setVisibility(View.VISIBLE);
					mReject.setVisibility(View.VISIBLE);
					mStatus.setVisibility(View.GONE);
				}
				break;
			case 3:
				mStatus.setText(getSafeString(mSchedule.getRole_names()) + "已同意");
				break;
			case 4:
				mStatus.setText(getSafeString(mSchedule.getRole_names()) + "已驳回");
				break;
		}
		canRepeal();
		// An empty reply hides its row; otherwise only the reviewer prefix is coloured, so a
		// five-character prefix spans characters 0 to 5 and the reply text keeps the default
		// colour.
		if (TextUtils.isEmpty(mSchedule.getAgree_content())) {
			mToTeacherReply.setVisibility(View.GONE);
		} else {
			String before = mSchedule.getTo_teacher_name() + " 审核原因：";
			SpannableString spannableString = new SpannableString(before + mSchedule.getAgree_content());
			spannableString.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(this, R.color.text_color_495263)), 0, before.length()
					, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
			mToTeacherReply.setText(spannableString);
		}

		if (TextUtils.isEmpty(mSchedule.getReply_content())) {
			mToAdminReply.setVisibility(View.GONE);
		} else {
			// Same layout as the teacher reply, with role_names as the reviewer.
			String before = mSchedule.getRole_names() + " 审核原因：";
			SpannableString spannableString = new SpannableString(before + mSchedule.getReply_content());
			spannableString.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(this, R.color.text_color_495263)), 0, before.length()
					, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
			mToAdminReply.setText(spannableString);
		}
	}

	/**
	 * Only ever shows the repeal button and never hides it again.
	 */
	private void canRepeal() {
		if (mSchedule.isDelete_abled()) {
			mRepeal.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void jumpActivity(Intent intent) {

	}

	@Override
	public void showLoading(String character) {
		if (mDialog == null) {
			mDialog = new LoadingDialog(this);
		}
		mDialog.show(character);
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
		// Both methods delegate to the showNetError(boolean) overload.
		showNetError(true);
	}

	@Override
	public void hideNetError() {
		showNetError(false);
	}

	@OnClick({com.zhihu.matisse.R.id.back, R.id.agree, R.id.reject, R.id.repeal})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case com.zhihu.matisse.R.id.back:
				finished();
				break;
			case R.id.agree:

				// Agree and reject pass the record id and its current status to the presenter.
				mPresenter.showAgreeDialog(getSupportFragmentManager(), mSchedule.getId(), mSchedule.getStatus());
				break;
			case R.id.reject:
				mPresenter.showRejectDialog(getSupportFragmentManager(), mSchedule.getId(), mSchedule.getStatus());
				break;
			case R.id.repeal:
				mPresenter.repealScheduleReplace(getSupportFragmentManager(), mSchedule.getId());
				break;
		}
	}

	@Override
	public void refreshView(ScheduleReplace.DataListBean list) {
		mSchedule = list;
		refreshView();
	}

	@Override
	public void handleResult(Intent intent) {
		setResult(Activity.RESULT_OK, intent);
		finished();
	}

	/**
	 * Turns null into an empty string so that status labels never contain the word "null".
	 */
	public String getSafeString(String before) {
		if (before == null) {
			before = "";
		}
		return before;
	}

	@Override
	protected int initView() {
		return R.layout.activity_schedule_replace_detail;
	}
}
