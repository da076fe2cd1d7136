/*
 * Wires a LocationAttendanceActivity to its layout. The constructor looks up each required view by
 * id, casts it to the activity field's type and stores it there. It also attaches a debounced
 * click listener to eight of those views, and each listener forwards the click to the activity's
 * single onViewClicked handler. It keeps its own references to those eight clickable views so that
 * unbind can later detach their listeners. Construct it once after the layout is set, then call
 * unbind once; unbind nulls every field it assigned on the activity and throws if called again.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;

public class LocationAttendanceActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. The constructor sets it and unbind clears it, and unbind uses the
   * cleared value to detect a second call.
   */
  private LocationAttendanceActivity target;

  /**
   * Untyped references to the clickable views, held only so unbind can remove their listeners.
   */
  private View rightTitleView;
  private View rightMoreView;
  private View btnSignView;
  private View btnOffView;
  private View tvLocationSignInStatusMoreView;
  private View tvLocationSignOffStatusMoreView;
  private View schoolLeaveSignView;
  /**
   * The back button has no activity field, so this is the only reference kept to it.
   */
  private View backView;

  /**
   * Binds against the window's decor view, so every id is searched across the whole window. The
   * content view must already be set, or the required lookups throw.
   */
  public LocationAttendanceActivity_ViewBinding(LocationAttendanceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredView call throws if the id is absent from source, and the quoted description
   * names the field or method in that error. A layout that drops any of these ids therefore fails
   * here at bind time rather than later with a null field.
   */
  public LocationAttendanceActivity_ViewBinding(final LocationAttendanceActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    View view;
    // For clickable views the lookup and the cast are split. The untyped View is kept for unbind
    // and given the listener, while the typed cast goes into the activity field.
    view = Utils.findRequiredView(source, R.id.right_title, "field 'rightTitle' and method 'onViewClicked'");
    target.rightTitle = Utils.castView(view, R.id.right_title, "field 'rightTitle'", TextView.class);
    rightTitleView = view;
    // DebouncingOnClickListener calls doClick only for clicks it does not drop as too close to a
    // previous one. Every listener passes the clicked view, so onViewClicked can tell the eight
    // sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_more, "field 'ivRightMore' and method 'onViewClicked'");
    target.ivRightMore = Utils.castView(view, R.id.right_more, "field 'ivRightMore'", ImageView.class);
    rightMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.signInPoint = Utils.findRequiredViewAsType(source, R.id.sign_in_point, "field 'signInPoint'", ImageView.class);
    target.tvSignInTime = Utils.findRequiredViewAsType(source, R.id.tv_sign_in_time, "field 'tvSignInTime'", TextView.class);
    target.tvSignTime = Utils.findRequiredViewAsType(source, R.id.tv_sign_time, "field 'tvSignTime'", TextView.class);
    target.tvSignStatus = Utils.findRequiredViewAsType(source, R.id.tv_sign_status, "field 'tvSignStatus'", TextView.class);
    target.tvSignInAd = Utils.findRequiredViewAsType(source, R.id.tv_sign_in_address, "field 'tvSignInAd'", TextView.class);
    target.signOffPoint = Utils.findRequiredViewAsType(source, R.id.sign_off_point, "field 'signOffPoint'", ImageView.class);
    // attendanceLine is bound as a plain View, so no type cast is applied.
    target.attendanceLine = Utils.findRequiredView(source, R.id.attendance_line, "field 'attendanceLine'");
    target.tvSignOffTime = Utils.findRequiredViewAsType(source, R.id.tv_sign_off_time, "field 'tvSignOffTime'", TextView.class);
    target.tvOffTime = Utils.findRequiredViewAsType(source, R.id.tv_off_time, "field 'tvOffTime'", TextView.class);
    target.tvOffStatus = Utils.findRequiredViewAsType(source, R.id.tv_off_status, "field 'tvOffStatus'", TextView.class);
    target.tvSignOffAd = Utils.findRequiredViewAsType(source, R.id.tv_sign_off_address, "field 'tvSignOffAd'", TextView.class);
    target.tvSignSignTip = Utils.findRequiredViewAsType(source, R.id.tv_sign_sign_tip, "field 'tvSignSignTip'", TextView.class);
    target.signInLeaveInfo = Utils.findRequiredViewAsType(source, R.id.sign_in_leave_info, "field 'signInLeaveInfo'", LinearLayout.class);
    target.signOffLeaveInfo = Utils.findRequiredViewAsType(source, R.id.sign_off_leave_info, "field 'signOffLeaveInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_sign, "field 'btnSign' and method 'onViewClicked'");
    target.btnSign = Utils.castView(view, R.id.btn_sign, "field 'btnSign'", ConstraintLayout.class);
    btnSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSignOffTip = Utils.findRequiredViewAsType(source, R.id.tv_sign_off_tip, "field 'tvSignOffTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_off, "field 'btnOff' and method 'onViewClicked'");
    target.btnOff = Utils.castView(view, R.id.btn_off, "field 'btnOff'", ConstraintLayout.class);
    btnOffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivLocationSignInStatus = Utils.findRequiredViewAsType(source, R.id.iv_location_sign_in_status, "field 'ivLocationSignInStatus'", ImageView.class);
    target.tvLocationSignInStatusAddress = Utils.findRequiredViewAsType(source, R.id.tv_location_sign_in_status_address, "field 'tvLocationSignInStatusAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_location_sign_in_status_more, "field 'tvLocationSignInStatusMore' and method 'onViewClicked'");
    target.tvLocationSignInStatusMore = Utils.castView(view, R.id.tv_location_sign_in_status_more, "field 'tvLocationSignInStatusMore'", TextView.class);
    tvLocationSignInStatusMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llLocationSignInStatus = Utils.findRequiredViewAsType(source, R.id.ll_location_sign_in_status, "field 'llLocationSignInStatus'", LinearLayout.class);
    target.ivLocationSignOffStatus = Utils.findRequiredViewAsType(source, R.id.iv_location_sign_off_status, "field 'ivLocationSignOffStatus'", ImageView.class);
    target.tvLocationSignOffStatusAddress = Utils.findRequiredViewAsType(source, R.id.tv_location_sign_off_status_address, "field 'tvLocationSignOffStatusAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_location_sign_off_status_more, "field 'tvLocationSignOffStatusMore' and method 'onViewClicked'");
    target.tvLocationSignOffStatusMore = Utils.castView(view, R.id.tv_location_sign_off_status_more, "field 'tvLocationSignOffStatusMore'", TextView.class);
    tvLocationSignOffStatusMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llLocationSignOffStatus = Utils.findRequiredViewAsType(source, R.id.ll_location_sign_off_status, "field 'llLocationSignOffStatus'", LinearLayout.class);
    target.llAlter = Utils.findRequiredViewAsType(source, R.id.ll_alter, "field 'llAlter'", LinearLayout.class);
    // The field clEmpty is bound to the id empty, so the two names differ here.
    target.clEmpty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'clEmpty'", ConstraintLayout.class);
    target.llAttendance = Utils.findRequiredViewAsType(source, R.id.view_attendance, "field 'llAttendance'", LinearLayout.class);
    target.schoolLeaveContainer = Utils.findRequiredViewAsType(source, R.id.school_leave_sign_container, "field 'schoolLeaveContainer'", ConstraintLayout.class);
    target.schoolLeaveState = Utils.findRequiredViewAsType(source, R.id.school_leave_state, "field 'schoolLeaveState'", TextView.class);
    target.schoolLeaveText = Utils.findRequiredViewAsType(source, R.id.school_leave_sign_text, "field 'schoolLeaveText'", TextView.class);
    target.schoolLeaveAddress = Utils.findRequiredViewAsType(source, R.id.school_leave_sign_address, "field 'schoolLeaveAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.school_leave_sign, "field 'schoolLeaveSign' and method 'onViewClicked'");
    target.schoolLeaveSign = Utils.castView(view, R.id.school_leave_sign, "field 'schoolLeaveSign'", FrameLayout.class);
    schoolLeaveSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.signInAbnormal = Utils.findRequiredViewAsType(source, R.id.sign_in_abnormal, "field 'signInAbnormal'", TextView.class);
    target.signOffAbnormal = Utils.findRequiredViewAsType(source, R.id.sign_off_abnormal, "field 'signOffAbnormal'", TextView.class);
    // The back id comes from the com.zhihu.matisse R class rather than the app's own R, and only a
    // click hookup is made for it.
    view = Utils.findRequiredView(source, com.zhihu.matisse.R.id.back, "method 'onViewClicked'");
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
    // Copies target into a local before clearing the field, so the activity's fields can still be
    // nulled below.
    LocationAttendanceActivity target = this.target;
    // A second call finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references into the view tree; each field assigned in the constructor
    // is cleared.
    target.title = null;
    target.rightTitle = null;
    target.ivRightMore = null;
    target.tvDate = null;
    target.signInPoint = null;
    target.tvSignInTime = null;
    target.tvSignTime = null;
    target.tvSignStatus = null;
    target.tvSignInAd = null;
    target.signOffPoint = null;
    target.attendanceLine = null;
    target.tvSignOffTime = null;
    target.tvOffTime = null;
    target.tvOffStatus = null;
    target.tvSignOffAd = null;
    target.tvSignSignTip = null;
    target.signInLeaveInfo = null;
    target.signOffLeaveInfo = null;
    target.btnSign = null;
    target.tvSignOffTip = null;
    target.btnOff = null;
    target.ivLocationSignInStatus = null;
    target.tvLocationSignInStatusAddress = null;
    target.tvLocationSignInStatusMore = null;
    target.llLocationSignInStatus = null;
    target.ivLocationSignOffStatus = null;
    target.tvLocationSignOffStatusAddress = null;
    target.tvLocationSignOffStatusMore = null;
    target.llLocationSignOffStatus = null;
    target.llAlter = null;
    target.clEmpty = null;
    target.llAttendance = null;
    target.schoolLeaveContainer = null;
    target.schoolLeaveState = null;
    target.schoolLeaveText = null;
    target.schoolLeaveAddress = null;
    target.schoolLeaveSign = null;
    target.signInAbnormal = null;
    target.signOffAbnormal = null;

    // Each listener is removed before its view reference is dropped. Each anonymous listener
    // captures the activity, so the view would otherwise keep the activity reachable.
    rightTitleView.setOnClickListener(null);
    rightTitleView = null;
    rightMoreView.setOnClickListener(null);
    rightMoreView = null;
    btnSignView.setOnClickListener(null);
    btnSignView = null;
    btnOffView.setOnClickListener(null);
    btnOffView = null;
    tvLocationSignInStatusMoreView.setOnClickListener(null);
    tvLocationSignInStatusMoreView = null;
    tvLocationSignOffStatusMoreView.setOnClickListener(null);
    tvLocationSignOffStatusMoreView = null;
    schoolLeaveSignView.setOnClickListener(null);
    schoolLeaveSignView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
