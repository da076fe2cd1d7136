/*
 * Connects AttendanceDetailActivity's views to its fields and its click handler. The constructor
 * looks up each id under the given root, checks the view's type and stores it in the matching
 * field. Four views (back, status label, right title, cancel) also get a listener that forwards
 * clicks to onViewClicked, and they are kept here so unbind can detach them. unbind clears the
 * fields and listeners and may run only once.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.zhihu.matisse.R;

public class AttendanceDetailActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null once unbind has run, and so also marks the binding as cleared.
   */
  private AttendanceDetailActivity target;

  /**
   * The clickable views are held here as well as in the activity, so unbind can still reach them
   * to clear their listeners after the activity fields are nulled.
   */
  private View viewBack;

  private View viewApplyAttendanceStatus;

  private View viewRightTitle;

  private View viewApplyAttendanceCancel;

  public AttendanceDetailActivity_ViewBinding(AttendanceDetailActivity target) {
    // With no explicit root, the window's decor view is searched, which covers the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public AttendanceDetailActivity_ViewBinding(final AttendanceDetailActivity target, View source) {
    this.target = target;

    View view;
    // R here is the matisse library's class, so R.id.back matches the id the activity binds; the
    // other ids use the app's R by full name. If an id is missing, the lookup fails with an
    // exception whose message uses the description string naming the field and method.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", BackView.class);
    viewBack = view;
    // DebouncingOnClickListener drops taps that arrive before the previous one has been handled,
    // so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one step; a view of the wrong type fails
    // with the same named-field message.
    target.attendanceTitle = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.attendance_title, "field 'attendanceTitle'", TextView.class);
    target.attendanceTime = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.attendance_time, "field 'attendanceTime'", TextView.class);
    target.attendanceContent = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.attendance_content, "field 'attendanceContent'", TextView.class);
    target.signInReason = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.sign_in_reason, "field 'signInReason'", TextView.class);
    target.signInImageRecycler = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.sign_in_image_recycler, "field 'signInImageRecycler'", RecyclerView.class);
    target.signInBehindReason = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.sign_in_behind_reason, "field 'signInBehindReason'", LinearLayout.class);
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.apply_attendance_status, "field 'applyAttendanceStatus' and method 'onViewClicked'");
    target.applyAttendanceStatus = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.apply_attendance_status, "field 'applyAttendanceStatus'", TextView.class);
    viewApplyAttendanceStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mApplyReason = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.apply_reason, "field 'mApplyReason'", TextView.class);
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.right_title, "field 'rightTitle' and method 'onViewClicked'");
    target.rightTitle = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.right_title, "field 'rightTitle'", TextView.class);
    viewRightTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.apply_attendance_cancel, "field 'tvCancleApply' and method 'onViewClicked'");
    target.tvCancleApply = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.apply_attendance_cancel, "field 'tvCancleApply'", TextView.class);
    viewApplyAttendanceCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AttendanceDetailActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so the check above catches any repeat call.
    this.target = null;

    target.back = null;
    target.attendanceTitle = null;
    target.attendanceTime = null;
    target.attendanceContent = null;
    target.signInReason = null;
    target.signInImageRecycler = null;
    target.signInBehindReason = null;
    target.applyAttendanceStatus = null;
    target.mApplyReason = null;
    target.rightTitle = null;
    target.tvCancleApply = null;

    // The listeners are removed from the views themselves, so the views stop reaching the activity
    // through them.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewApplyAttendanceStatus.setOnClickListener(null);
    viewApplyAttendanceStatus = null;
    viewRightTitle.setOnClickListener(null);
    viewRightTitle = null;
    viewApplyAttendanceCancel.setOnClickListener(null);
    viewApplyAttendanceCancel = null;
  }
}
