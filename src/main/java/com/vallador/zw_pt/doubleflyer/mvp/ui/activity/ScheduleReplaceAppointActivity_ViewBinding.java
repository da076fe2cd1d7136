/*
 * Connects the activity's annotated fields to views under a given root and sends clicks on four of
 * them to onViewClicked. The one-argument constructor uses the window's decor view as that root.
 * Each required lookup fails with a message naming the field if the id is missing or the view has
 * the wrong type. The clickable views are also kept here so that unbind can remove their
 * listeners, and unbind may run only once.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.SwitchButton;
import com.zhihu.matisse.R;

public class ScheduleReplaceAppointActivity_ViewBinding implements Unbinder {
	/**
	 * Held until unbind; null afterwards marks the bindings as cleared.
	 */
	private ScheduleReplaceAppointActivity target;

	/**
	 * These four views are kept only so unbind can detach the click listeners set on them.
	 */
	private View view7f0a00f6;
	private View view7f0a0261;
	private View view7f0a01c3;
	private View view7f0a0991;

	@UiThread
	public ScheduleReplaceAppointActivity_ViewBinding(ScheduleReplaceAppointActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public ScheduleReplaceAppointActivity_ViewBinding(final ScheduleReplaceAppointActivity target, View source) {
		this.target = target;

		View view;
		// The back id comes from the imported com.zhihu.matisse.R, while every other id here names
		// the app's R in full.
		view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
		target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", BackView.class);
		view7f0a00f6 = view;
		// The debouncing listener ignores a click that follows another too closely, so a fast
		// double tap runs onViewClicked once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		// Views without a click handler are looked up and cast in a single step.
		target.mTitle = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.title, "field 'mTitle'", TextView.class);
		view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.current_schedule, "field 'mCurrentSchedule' and method 'onViewClicked'");
		target.mCurrentSchedule = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.current_schedule, "field 'mCurrentSchedule'", ConstraintLayout.class);
		view7f0a0261 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.mToTeacherName = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.to_teacher_name, "field 'mToTeacherName'", TextView.class);
		view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.choose_teacher, "field 'mChooseTeacher' and method 'onViewClicked'");
		target.mChooseTeacher = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.choose_teacher, "field 'mChooseTeacher'", LinearLayout.class);
		view7f0a01c3 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.mScheduleReason = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.schedule_reason, "field 'mScheduleReason'", EditText.class);
		target.mToTeacherAgree = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.to_teacher_agree, "field 'mToTeacherAgree'", SwitchButton.class);
		view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.submit_agree, "field 'mSubmit' and method 'onViewClicked'");
		target.mSubmit = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.submit_agree, "field 'mSubmit'", TextView.class);
		view7f0a0991 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		// The lesson container only needs a reference, so it gets no listener.
		target.llCourseView = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.ll_course_view, "field 'llCourseView'", LinearLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		ScheduleReplaceAppointActivity target = this.target;
		// A second unbind throws instead of dereferencing the already-cleared views.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Nulling the fields drops the activity's view references.
		target.mBack = null;
		target.mTitle = null;
		target.mCurrentSchedule = null;
		target.mToTeacherName = null;
		target.mChooseTeacher = null;
		target.mScheduleReason = null;
		target.mToTeacherAgree = null;
		target.mSubmit = null;
		target.llCourseView = null;

		// Removing listeners drops the anonymous classes that hold the activity through target.
		view7f0a00f6.setOnClickListener(null);
		view7f0a00f6 = null;
		view7f0a0261.setOnClickListener(null);
		view7f0a0261 = null;
		view7f0a01c3.setOnClickListener(null);
		view7f0a01c3 = null;
		view7f0a0991.setOnClickListener(null);
		view7f0a0991 = null;
	}
}
