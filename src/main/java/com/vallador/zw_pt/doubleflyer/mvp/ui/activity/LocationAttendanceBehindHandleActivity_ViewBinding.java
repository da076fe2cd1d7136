/*
 * Finds views in the activity's layout, stores them in the activity's fields, and sends clicks on
 * back, pass and reject to the activity's onViewClicked. The two-argument constructor looks up
 * each view by id and keeps the three clickable views so unbind can later remove their listeners.
 * unbind reverses this and may run only once, because it clears the target and throws on a second
 * call.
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
import com.vallador.zw_pt.doubleflyer.widget.CircleImageView;
import com.zhihu.matisse.R;

public class LocationAttendanceBehindHandleActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private LocationAttendanceBehindHandleActivity target;

  /**
   * Held only so unbind can remove this listener; the pass and reject views are kept for the same
   * reason.
   */
  private View backClickView;

  private View passClickView;

  private View rejectClickView;

  public LocationAttendanceBehindHandleActivity_ViewBinding(
      LocationAttendanceBehindHandleActivity target) {
    // Searches the whole window, so the activity's content view must already be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public LocationAttendanceBehindHandleActivity_ViewBinding(
      final LocationAttendanceBehindHandleActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", BackView.class);
    backClickView = view;
    // DebouncingOnClickListener filters out repeated clicks that arrive too close together, so a
    // quick double tap leads to a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three buttons share this one handler, which must tell them apart by the view it
        // receives, for example by its id.
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does lookup and cast in one call, failing if the view is missing or
    // is not a CircleImageView.
    target.signInPortrait = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.sign_in_portrait, "field 'signInPortrait'", CircleImageView.class);
    target.signInName = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.sign_in_name, "field 'signInName'", TextView.class);
    target.repairProcessional = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.repair_processional, "field 'repairProcessional'", TextView.class);
    target.signInReason = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.sign_in_reason, "field 'signInReason'", TextView.class);
    target.signInImageRecycler = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.sign_in_image_recycler, "field 'signInImageRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.pass, "field 'pass' and method 'onViewClicked'");
    target.pass = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.pass, "field 'pass'", TextView.class);
    passClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.reject, "field 'reject' and method 'onViewClicked'");
    target.reject = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.reject, "field 'reject'", TextView.class);
    rejectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.statusView = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.status, "field 'statusView'", TextView.class);
    target.mApplyReason = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.apply_reason, "field 'mApplyReason'", TextView.class);
    target.mRemark = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.text_sign_in_remake, "field 'mRemark'", TextView.class);
    target.llAudit = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.ll_audit, "field 'llAudit'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LocationAttendanceBehindHandleActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the views, so after unbind the activity must not use
    // these fields.
    target.back = null;
    target.signInPortrait = null;
    target.signInName = null;
    target.repairProcessional = null;
    target.signInReason = null;
    target.signInImageRecycler = null;
    target.pass = null;
    target.reject = null;
    target.statusView = null;
    target.mApplyReason = null;
    target.mRemark = null;
    target.llAudit = null;

    // Clearing the listeners removes the path from each view back to the target through the
    // anonymous click handlers.
    backClickView.setOnClickListener(null);
    backClickView = null;
    passClickView.setOnClickListener(null);
    passClickView = null;
    rejectClickView.setOnClickListener(null);
    rejectClickView = null;
  }
}
