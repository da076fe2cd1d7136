/*
 * Lets a user pick one or more lessons, choose a substitute teacher, type a reason and submit a
 * substitution appointment through the presenter. initData reads the class, teacher and mode from
 * the launching intent. Tapping the current-schedule row opens MineScheduleActivity for a
 * multi-choice pick, and onActivityResult stores the returned lessons and rebuilds both the
 * request list and the on-screen lesson rows through setCourseView. Choosing a teacher is blocked
 * until lessons exist, because the built requests are handed to SchoolTeacherActivity. Submit
 * checks lessons, teacher and reason in that order before calling appointScheduleReplace.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.ScheduleReplaceApplyRequest;
import com.vallador.zw_pt.doubleflyer.entry.ScheduleReplaceMultiApply;
import com.vallador.zw_pt.doubleflyer.entry.ScheduleSubject;
import com.vallador.zw_pt.doubleflyer.entry.Week;
import com.vallador.zw_pt.doubleflyer.entry.depart.TeacherInfo;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ScheduleReplaceAppointContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.ScheduleReplaceAppointPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.SwitchButton;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.zw.baselibrary.util.ToastUtil;
import com.zw.baselibrary.util.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class ScheduleReplaceAppointActivity extends WEActivity<ScheduleReplaceAppointPresenter> implements ScheduleReplaceAppointContract.View {
	@BindView(com.zhihu.matisse.R.id.back)
	BackView mBack;
	@BindView(R.id.title)
	TextView mTitle;
	@BindView(R.id.current_schedule)
	ConstraintLayout mCurrentSchedule;
	@BindView(R.id.to_teacher_name)
	TextView mToTeacherName;
	@BindView(R.id.choose_teacher)
	LinearLayout mChooseTeacher;
	@BindView(R.id.schedule_reason)
	EditText mScheduleReason;
	@BindView(R.id.to_teacher_agree)
	SwitchButton mToTeacherAgree;
	@BindView(R.id.submit_agree)
	TextView mSubmit;
	private LoadingDialog mDialog;
	/**
	 * 原课程的任课老师ID
	 */
	private int mTeacherId;
	private String mTeacherName;
	private TeacherInfo mToTeacher;
	/**
	 * Built by setCourseView with one request per picked lesson, in the same order; stays null
	 * until a pick succeeds, then goes both to the teacher picker and to the presenter.
	 */
	private ArrayList<ScheduleReplaceApplyRequest> requests;
	/**
	 * Null or empty means nothing is picked yet, which blocks both choosing a teacher and
	 * submitting.
	 */
	private List<ScheduleReplaceMultiApply> subjects;
	private int mClassId;
	private String mClassName;
	/**
	 * Mode taken from the intent, -1 if absent; only 1005 and 1007 change what is sent to the
	 * lesson picker and what is read back from it.
	 */
	private int type;
	/**
	 * Lets onActivityResult tell the teacher result apart from the lesson result.
	 */
	private final  int TO_TEACHER_CODE = 112;
	private final  int TO_SUBJECT_CODE = 113;

	@BindView(R.id.ll_course_view)
	LinearLayout llCourseView;
	@Override
	protected void onCreate( Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void initData() {

		// Int extras fall back to -1 and string extras to null when missing.
		mClassId = getIntent().getIntExtra("class_id", -1);
		mClassName = getIntent().getStringExtra("class_name");
		type = getIntent().getIntExtra("type",-1);
		mTeacherId = getIntent().getIntExtra("teacher_id", -1);
		mTeacherName = getIntent().getStringExtra("teacher_name");
	}

	@Override
	public void showLoading(String character) {
		// Created on first use and then reused for later calls.
		if (mDialog == null) {
			mDialog = new LoadingDialog(this);
		}
		mDialog.show(character);
	}

	@Override
	public void showNetError() {

	}

	@Override
	public void hideNetError() {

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

	@OnClick({com.zhihu.matisse.R.id.back, R.id.current_schedule, R.id.choose_teacher, R.id.submit_agree})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case com.zhihu.matisse.R.id.back:
				finished();
				break;
			case R.id.current_schedule:
				Intent intent = new Intent(ScheduleReplaceAppointActivity.this, MineScheduleActivity.class);
				// Mode 1005 scopes the picker to the original teacher and passes type 1006; mode
				// 1007 scopes it to the class and passes type 1004; any other mode opens the
				// picker with no extras.
				switch (type){
					case 1005:
						intent.putExtra("teacher_id", mTeacherId);
						intent.putExtra("teacher_name", mTeacherName);
						intent.putExtra("isMultiChoice", true);
						intent.putExtra("type", 1006);
						break;
					case 1007:
						intent.putExtra("class_id", mClassId);
						intent.putExtra("class_name", mClassName);
						intent.putExtra("isMultiChoice", true);
						intent.putExtra("isClassSelect",true);
						intent.putExtra("type", 1004);
						Log.e("course","进入指定代课界面   SCHEDULE_TO_CLASS");
						break;
				}

				startActivityForResult(intent,TO_SUBJECT_CODE);
				break;
			case R.id.choose_teacher:
				// The teacher picker receives requests, which only exist once lessons have been
				// picked.
				if (subjects == null||subjects.size()==0) {
					ToastUtil.showToast(this, "请先选择课程");
					return;
				}
				Intent intent1 = new Intent(this, SchoolTeacherActivity.class);
				Bundle bundle = new Bundle();
				bundle.putParcelableArrayList("course", requests);
				intent1.putExtras(bundle);
				startActivityForResult(intent1,TO_TEACHER_CODE);
				break;
			case R.id.submit_agree:
				// The first check that fails shows its toast and returns, so only one message
				// appears per tap.
				if (subjects == null||subjects.size()==0) {
					ToastUtil.showToast(this, "请选择代课课程");
					return;
				}
				if (mToTeacher == null) {
					ToastUtil.showToast(this, "请选择代课老师");
					return;
				}
				if (TextUtils.isEmpty(mScheduleReason.getText().toString())) {
					ToastUtil.showToast(this, "请输入代课理由");
					return;
				}

				// In mode 1007 the teacher id sent here is the one copied from the first picked
				// lesson, not the launching extra.
				mPresenter.appointScheduleReplace(requests,mTeacherId, mToTeacher, mScheduleReason.getText().toString(), mToTeacherAgree.isChecked());
				break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled pick returns early and keeps the earlier selection.
		if (resultCode!=Activity.RESULT_OK){
			return;
		}

		switch (requestCode){
			case TO_TEACHER_CODE:
				mToTeacher = (TeacherInfo) data.getSerializableExtra("teacher");
				mToTeacherName.setText(mToTeacher.getName());
				break;
			case TO_SUBJECT_CODE:
				// A new pick replaces the earlier list as a whole; nothing is merged.
				subjects = data.getExtras().getParcelableArrayList("subjects");
				switch (type){
					case 1007:
						if (subjects!=null&& subjects.size()!=0){
							// Every picked lesson is stamped with the launching class id and name,
							// so the requests built afterwards carry that class.
							mTeacherId = subjects.get(0).getSubject().getTeacher_id();
							mTeacherName = subjects.get(0).getSubject().getTeacher_name();
							for (ScheduleReplaceMultiApply mApply: subjects){
								ScheduleSubject subject = mApply.getSubject();
								subject.setClass_name(mClassName);
								subject.setClass_id(mClassId);
							}

						}
						break;
					case 1005:
						if (subjects!=null&& subjects.size()!=0){
							mClassId = subjects.get(0).getSubject().getClass_id();
						}
						break;
				}
				setCourseView();
				break;
		}



	}

	/**
	 * Turns subjects into requests and into one right-aligned TextView per lesson; empty or null
	 * subjects leave both the old requests and the old rows in place.
	 */
	private void setCourseView() {
		if (subjects == null||subjects.size()==0) {
			return;
		}
		requests = new ArrayList<>();
		for (ScheduleReplaceMultiApply apply: subjects){
			Week week = apply.getTime();
			ScheduleSubject subject = apply.getSubject();

			ScheduleReplaceApplyRequest request = new ScheduleReplaceApplyRequest(subject.getClass_id(),
					subject.getSubject_id(),subject.getPeriod_id(), week == null ? null : week.getYears()+"-"+week.getMonth()+"-"+week.getDate());
			requests.add(request);
		}

		// Clears the old rows so that a second pick does not stack on the first.
		llCourseView.removeAllViews();
		for (ScheduleReplaceMultiApply apply: subjects){
			ScheduleSubject subject = apply.getSubject();

			TextView textView = new TextView(this);
			// A dated lesson gets two lines, date, weekday and period name, then time, class and
			// subject; an undated one gets one line and uses the launching class name when
			// present.
			if (apply.getTime() != null) {
				Week week = apply.getTime();
				textView.setText(String.format("%s年%s月%s日 %s %s\n%s %s %s", week.getYears(), week.getMonth(), week.getDate(),
						week.getDayOfWeek(),subject.getTimeName(),
						subject.getSubject_time(),subject.getClass_name(),subject.getSubject_name()));
			}else{
				textView.setText(String.format("%s %s %s",subject.getSubject_time(),
						mClassName==null?subject.getClass_name():mClassName,
						subject.getSubject_name()));
			}
			textView.setGravity(Gravity.END);
			// Adds 5 pixels of space above each row.
			textView.setPadding(0,5,0,0);
			llCourseView.addView(textView);

		}
	}

	@Override
	protected int initView() {
		return R.layout.activity_schedule_replace_appoint;
	}
}
