/*
 * Connects a LocationAttendanceByDayActivity to its layout with ButterKnife. The constructor looks
 * up each required view under a root view, stores it in the activity's fields, and wires the
 * right-title and back views to the activity's onViewClicked. unbind reverses this once, nulling
 * the same fields and detaching both click listeners. The constructor must run after the
 * activity's content view is set, because every lookup is required and fails if the view is
 * absent.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;

public class LocationAttendanceByDayActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here means the binding has already been
   * released.
   */
  private LocationAttendanceByDayActivity target;

  /**
   * Kept only so unbind can remove the click listener attached in the constructor; backView below
   * serves the same purpose.
   */
  private View rightTitleView;

  private View backView;

  public LocationAttendanceByDayActivity_ViewBinding(LocationAttendanceByDayActivity target) {
    // With no root given, lookups start from the window's decor view, which covers the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public LocationAttendanceByDayActivity_ViewBinding(final LocationAttendanceByDayActivity target,
      View source) {
    this.target = target;

    // Each findRequiredViewAsType throws, naming the quoted field, if the id is missing from the
    // layout or the view has another class. A layout edit that drops or retypes any of these ids
    // therefore fails here at bind time rather than later.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.dateRcy = Utils.findRequiredViewAsType(source, R.id.date_rcy, "field 'dateRcy'", RecyclerView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    // The right title both fills a field and gets a click handler, so it is looked up untyped
    // first, kept in rightTitleView, and then cast separately.
    View view = Utils.findRequiredView(source, R.id.right_title, "field 'rightTitle' and method 'onViewClicked'");
    target.rightTitle = Utils.castView(view, R.id.right_title, "field 'rightTitle'", TextView.class);
    rightTitleView = view;
    // DebouncingOnClickListener ignores further clicks until a reset posted to the main thread
    // runs, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clDetail = Utils.findRequiredViewAsType(source, R.id.cl_detail, "field 'clDetail'", LinearLayout.class);
    target.signInPoint = Utils.findRequiredViewAsType(source, R.id.sign_in_point, "field 'signInPoint'", TextView.class);
    target.tvSignTime = Utils.findRequiredViewAsType(source, R.id.tv_sign_time, "field 'tvSignTime'", TextView.class);
    target.tvSignInTime = Utils.findRequiredViewAsType(source, R.id.tv_sign_in_time, "field 'tvSignInTime'", TextView.class);
    target.tvSignInAddress = Utils.findRequiredViewAsType(source, R.id.tv_sign_in_address, "field 'tvSignInAddress'", TextView.class);
    target.tvSignStatus = Utils.findRequiredViewAsType(source, R.id.tv_sign_status, "field 'tvSignStatus'", TextView.class);
    target.tvSignStatusRemark = Utils.findRequiredViewAsType(source, R.id.tv_sign_status_remark, "field 'tvSignStatusRemark'", TextView.class);
    target.llSignIn = Utils.findRequiredViewAsType(source, R.id.ll_sign_in, "field 'llSignIn'", LinearLayout.class);
    target.signOffPoint = Utils.findRequiredViewAsType(source, R.id.sign_off_point, "field 'signOffPoint'", TextView.class);
    target.tvOffTime = Utils.findRequiredViewAsType(source, R.id.tv_off_time, "field 'tvOffTime'", TextView.class);
    target.tvSignOffTime = Utils.findRequiredViewAsType(source, R.id.tv_sign_off_time, "field 'tvSignOffTime'", TextView.class);
    target.tvSignOffAddress = Utils.findRequiredViewAsType(source, R.id.tv_sign_off_address, "field 'tvSignOffAddress'", TextView.class);
    target.tvOffStatus = Utils.findRequiredViewAsType(source, R.id.tv_off_status, "field 'tvOffStatus'", TextView.class);
    target.tvOffStatusRemark = Utils.findRequiredViewAsType(source, R.id.tv_off_status_remark, "field 'tvOffStatusRemark'", TextView.class);
    target.llSignOff = Utils.findRequiredViewAsType(source, R.id.ll_sign_off, "field 'llSignOff'", LinearLayout.class);
    // leaveItem is bound as a ConstraintLayout, unlike the LinearLayout containers around it, so
    // the layout must keep that class for school_leave_item.
    target.leaveItem = Utils.findRequiredViewAsType(source, R.id.school_leave_item, "field 'leaveItem'", ConstraintLayout.class);
    target.schoolLeaveTime = Utils.findRequiredViewAsType(source, R.id.school_leave_time, "field 'schoolLeaveTime'", TextView.class);
    target.schoolLeavePeriod = Utils.findRequiredViewAsType(source, R.id.school_leave_period, "field 'schoolLeavePeriod'", TextView.class);
    target.schoolLeaveAddr = Utils.findRequiredViewAsType(source, R.id.school_leave_address, "field 'schoolLeaveAddr'", TextView.class);
    target.schoolLeavePoint = Utils.findRequiredViewAsType(source, R.id.school_leave_point, "field 'schoolLeavePoint'", TextView.class);
    target.signInLeaveInfo = Utils.findRequiredViewAsType(source, R.id.sign_in_leave_info, "field 'signInLeaveInfo'", LinearLayout.class);
    target.signOffLeaveInfo = Utils.findRequiredViewAsType(source, R.id.sign_off_leave_info, "field 'signOffLeaveInfo'", LinearLayout.class);
    target.signStatusContainer = Utils.findRequiredViewAsType(source, R.id.sign_status_container, "field 'signStatusContainer'", LinearLayout.class);
    target.offStatusContainer = Utils.findRequiredViewAsType(source, R.id.off_status_container, "field 'offStatusContainer'", LinearLayout.class);
    target.signInAbnormal = Utils.findRequiredViewAsType(source, R.id.sign_in_abnormal, "field 'signInAbnormal'", TextView.class);
    target.signOffAbnormal = Utils.findRequiredViewAsType(source, R.id.sign_off_abnormal, "field 'signOffAbnormal'", TextView.class);
    // back has no field in the activity; the view is kept in backView only for unbind. It shares
    // onViewClicked with the right title, so the handler must tell the two apart by the view it
    // receives.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LocationAttendanceByDayActivity target = this.target;
    // A second unbind call lands here and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so any later call hits the guard above.
    this.target = null;

    target.title = null;
    target.dateRcy = null;
    target.tvDate = null;
    target.rightTitle = null;
    target.clDetail = null;
    target.signInPoint = null;
    target.tvSignTime = null;
    target.tvSignInTime = null;
    target.tvSignInAddress = null;
    target.tvSignStatus = null;
    target.tvSignStatusRemark = null;
    target.llSignIn = null;
    target.signOffPoint = null;
    target.tvOffTime = null;
    target.tvSignOffTime = null;
    target.tvSignOffAddress = null;
    target.tvOffStatus = null;
    target.tvOffStatusRemark = null;
    target.llSignOff = null;
    target.leaveItem = null;
    target.schoolLeaveTime = null;
    target.schoolLeavePeriod = null;
    target.schoolLeaveAddr = null;
    target.schoolLeavePoint = null;
    target.signInLeaveInfo = null;
    target.signOffLeaveInfo = null;
    target.signStatusContainer = null;
    target.offStatusContainer = null;
    target.signInAbnormal = null;
    target.signOffAbnormal = null;

    // The listeners are removed as well as the references dropped, because the anonymous listeners
    // captured target and would otherwise keep the views pointing back at the activity.
    rightTitleView.setOnClickListener(null);
    rightTitleView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
