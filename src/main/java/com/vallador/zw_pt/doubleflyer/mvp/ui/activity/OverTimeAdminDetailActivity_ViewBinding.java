/*
 * Binds the overtime admin detail screen's views to fields of an OverTimeAdminDetailActivity and
 * wires its back, pass and reject views to the activity's single onViewClicked(View) handler. The
 * constructors look up each view by id in a source view and store it on the target. They also keep
 * the three clickable views in their own fields. unbind() later nulls every target field and
 * detaches those three listeners. It may run only once per binding, so the activity's fields are
 * valid only between construction and unbind().
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.widget.CircleImageView;
import com.zhihu.matisse.R;

public class OverTimeAdminDetailActivity_ViewBinding implements Unbinder {
  private OverTimeAdminDetailActivity target;

  private View view7f0c00e7;

  private View view7f0c0121;

  private View view7f0c0167;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content must already be set
   * before this constructor runs or the required lookups fail.
   */
  public OverTimeAdminDetailActivity_ViewBinding(OverTimeAdminDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OverTimeAdminDetailActivity_ViewBinding(final OverTimeAdminDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException carrying this description string when the id
    // is absent. A layout missing any of these ids therefore fails at bind time rather than later
    // with a null field.
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", LinearLayout.class);
    // Kept so unbind() can remove this click listener; view7f0c0121 and view7f0c0167 below follow
    // the same pattern.
    view7f0c00e7 = view;
    // The debouncing listener ignores clicks that arrive before it re-enables itself, so a quick
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mOverTimePortrait = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.over_time_portrait, "field 'mOverTimePortrait'", CircleImageView.class);
    target.mOverTimeName = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.over_time_name, "field 'mOverTimeName'", TextView.class);
    target.mOverTimePro = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.over_time_pro, "field 'mOverTimePro'", TextView.class);
    target.mOverTimeApplyTime = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.over_time_apply_time, "field 'mOverTimeApplyTime'", TextView.class);
    target.mOverTimeDate = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.over_time_date, "field 'mOverTimeDate'", TextView.class);
    target.mOverTimeDay = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.over_time_day, "field 'mOverTimeDay'", TextView.class);
    target.mOverTimeReason = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.over_time_reason, "field 'mOverTimeReason'", TextView.class);
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.pass, "field 'mPass' and method 'onViewClicked'");
    target.mPass = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.pass, "field 'mPass'", TextView.class);
    view7f0c0121 = view;
    // Pass and reject share the back view's handler, so the activity must tell the three apart by
    // the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.reject, "field 'mReject' and method 'onViewClicked'");
    target.mReject = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.reject, "field 'mReject'", TextView.class);
    view7f0c0167 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mStatus = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.status, "field 'mStatus'", TextView.class);
    target.llOverTimeStart = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.ll_over_time_start, "field 'llOverTimeStart'", LinearLayout.class);
    target.llOverTimeEnd = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.ll_over_time_end, "field 'llOverTimeEnd'", LinearLayout.class);
    target.overTimeStart = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.over_time_start, "field 'overTimeStart'", TextView.class);
    target.overTimeEnd = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.over_time_end, "field 'overTimeEnd'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is read and cleared first, so a second unbind() finds null and throws instead of
    // touching fields that were already cleared.
    OverTimeAdminDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mOverTimePortrait = null;
    target.mOverTimeName = null;
    target.mOverTimePro = null;
    target.mOverTimeApplyTime = null;
    target.mOverTimeDate = null;
    target.mOverTimeDay = null;
    target.mOverTimeReason = null;
    target.mPass = null;
    target.mReject = null;
    target.mStatus = null;
    target.llOverTimeStart = null;
    target.llOverTimeEnd = null;
    target.overTimeStart = null;
    target.overTimeEnd = null;

    // Removing the listeners drops the anonymous classes' reference to the activity, which they
    // hold through target, so the views no longer keep it reachable.
    view7f0c00e7.setOnClickListener(null);
    view7f0c00e7 = null;
    view7f0c0121.setOnClickListener(null);
    view7f0c0121 = null;
    view7f0c0167.setOnClickListener(null);
    view7f0c0167 = null;
  }
}
