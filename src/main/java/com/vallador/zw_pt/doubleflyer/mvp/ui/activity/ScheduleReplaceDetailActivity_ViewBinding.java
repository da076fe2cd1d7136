/*
 * Wires the schedule-replacement detail screen's views to ScheduleReplaceDetailActivity. The
 * constructor looks up each required view under a root view and stores it in the activity's
 * fields. Taps on back, repeal, agree and reject all go to the activity's single
 * onViewClicked(View), which tells them apart by the view passed in. unbind() reverses this and
 * may run only once after binding, since a second call throws. The four clickable views are also
 * kept here so their listeners can be removed later.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.zhihu.matisse.R;

public class ScheduleReplaceDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind() and null afterwards, which is how a repeated unbind is detected.
   */
  private ScheduleReplaceDetailActivity target;

  /**
   * Kept only so unbind() can detach the click listener; the typed reference lives on the
   * activity.
   */
  private View mBackView;

  private View mRepealView;

  private View mAgreeView;

  private View mRejectView;

  /**
   * Binds against the window's decor view, so every id is searched in the whole activity layout
   * and the content view must already be set or the lookups fail.
   */
  public ScheduleReplaceDetailActivity_ViewBinding(ScheduleReplaceDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ScheduleReplaceDetailActivity_ViewBinding(final ScheduleReplaceDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming this field and method when the id is
    // absent, so a layout missing any of these views fails here rather than later with a null
    // field.
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    // castView throws if the view found is not a BackView.
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", BackView.class);
    mBackView = view;
    // The debouncing listener drops taps that arrive before its posted re-enable runs, so a quick
    // double tap on back, repeal, agree or reject reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are looked up and type-checked in one call.
    target.mTitle = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.repeal, "field 'mRepeal' and method 'onViewClicked'");
    target.mRepeal = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.repeal, "field 'mRepeal'", TextView.class);
    mRepealView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mScheduleTime = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.schedule_time, "field 'mScheduleTime'", TextView.class);
    target.mScheduleSubjectTime = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.schedule_subject_time, "field 'mScheduleSubjectTime'", TextView.class);
    target.mCurrentSchedule = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.current_schedule, "field 'mCurrentSchedule'", RelativeLayout.class);
    target.mFromTeacherName = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.from_teacher_name, "field 'mFromTeacherName'", TextView.class);
    target.mToTeacherName = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.to_teacher_name, "field 'mToTeacherName'", TextView.class);
    target.mToTeacherReply = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.to_teacher_reply, "field 'mToTeacherReply'", TextView.class);
    target.mToAdminReply = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.to_admin_reply, "field 'mToAdminReply'", TextView.class);
    target.mStatus = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.status, "field 'mStatus'", TextView.class);
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.agree, "field 'mAgree' and method 'onViewClicked'");
    target.mAgree = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.agree, "field 'mAgree'", TextView.class);
    mAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.reject, "field 'mReject' and method 'onViewClicked'");
    target.mReject = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.reject, "field 'mReject'", TextView.class);
    mRejectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mApplyReason = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.apply_reason, "field 'mApplyReason'", TextView.class);
  }

  @Override
  public void unbind() {
    ScheduleReplaceDetailActivity target = this.target;
    // A second unbind finds target already null and throws instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding no longer holds the activity.
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mRepeal = null;
    target.mScheduleTime = null;
    target.mScheduleSubjectTime = null;
    target.mCurrentSchedule = null;
    target.mFromTeacherName = null;
    target.mToTeacherName = null;
    target.mToTeacherReply = null;
    target.mToAdminReply = null;
    target.mStatus = null;
    target.mAgree = null;
    target.mReject = null;
    target.mApplyReason = null;

    // Each listener captures the activity, so it is detached before the view reference is dropped.
    mBackView.setOnClickListener(null);
    mBackView = null;
    mRepealView.setOnClickListener(null);
    mRepealView = null;
    mAgreeView.setOnClickListener(null);
    mAgreeView = null;
    mRejectView.setOnClickListener(null);
    mRejectView = null;
  }
}
