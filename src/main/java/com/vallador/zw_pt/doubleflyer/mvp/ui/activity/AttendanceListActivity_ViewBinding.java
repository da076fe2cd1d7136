/*
 * Connects AttendanceListActivity's annotated fields to views found under a source view. It routes
 * clicks on back, new_attendance and sign_in_apply to the activity's onViewClicked. The
 * constructor fills every field, and unbind later clears the fields and the three listeners.
 * Calling unbind a second time throws.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhihu.matisse.R;

public class AttendanceListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private AttendanceListActivity target;

  /**
   * The clickable views are kept so that unbind can remove their listeners. The field references
   * in the activity are cleared separately.
   */
  private View backClickView;

  private View newAttendanceClickView;

  private View signInApplyClickView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the required lookups fail.
   */
  public AttendanceListActivity_ViewBinding(AttendanceListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AttendanceListActivity_ViewBinding(final AttendanceListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id isn't in the hierarchy, and the description string becomes
    // part of that error message.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", BackView.class);
    backClickView = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that are not clicked only need a typed lookup and get no listener.
    target.title = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.new_attendance, "field 'newAttendance' and method 'onViewClicked'");
    target.newAttendance = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.new_attendance, "field 'newAttendance'", TextView.class);
    newAttendanceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.attendanceRecycler = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.attendance_recycler, "field 'attendanceRecycler'", RecyclerView.class);
    target.smartLayout = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.smart_layout, "field 'smartLayout'", SmartRefreshLayout.class);
    target.signInBehindNum = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.sign_in_behind_num, "field 'signInBehindNum'", TextView.class);
    // The sign-in row is both a field, whose visibility setCount toggles, and a click target.
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.sign_in_apply, "field 'signInApply' and method 'onViewClicked'");
    target.signInApply = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.sign_in_apply, "field 'signInApply'", LinearLayout.class);
    signInApplyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AttendanceListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.newAttendance = null;
    target.attendanceRecycler = null;
    target.smartLayout = null;
    target.signInBehindNum = null;
    target.signInApply = null;

    // Removing the listeners drops their references to the activity, so the views no longer hold
    // it once the bindings are cleared.
    backClickView.setOnClickListener(null);
    backClickView = null;
    newAttendanceClickView.setOnClickListener(null);
    newAttendanceClickView = null;
    signInApplyClickView.setOnClickListener(null);
    signInApplyClickView = null;
  }
}
