/*
 * Binds the overtime detail screen's views to the activity's fields and attaches debounced click
 * listeners only to the back and revocation views, both calling the activity's onViewClicked. The
 * constructor looks up every required view under one root and fails with a descriptive exception
 * if one is missing or has the wrong type. unbind clears the fields and listeners and may run only
 * once.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.CircleImageView;
import com.vallador.zw_pt.doubleflyer.widget.FlowApproveView;

/**
 * 加班详情
 */

public class OverTimeDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; set to null by unbind so a second call is detected.
   */
  private OverTimeDetailActivity target;

  /**
   * Only these two views carry listeners, so only they need to be kept for removal.
   */
  private View backClickView;
  private View revocationClickView;

  public OverTimeDetailActivity_ViewBinding(OverTimeDetailActivity target) {
    // The decor view is the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public OverTimeDetailActivity_ViewBinding(final OverTimeDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; castView then checks the view is a BackView.
    view = Utils.findRequiredView(source, com.zhihu.matisse.R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, com.zhihu.matisse.R.id.back, "field 'mBack'", BackView.class);
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mOverTimePortrait = Utils.findRequiredViewAsType(source, R.id.over_time_portrait, "field 'mOverTimePortrait'", CircleImageView.class);
    target.mOverTimeName = Utils.findRequiredViewAsType(source, R.id.over_time_name, "field 'mOverTimeName'", TextView.class);
    target.mOverTimePro = Utils.findRequiredViewAsType(source, R.id.over_time_pro, "field 'mOverTimePro'", TextView.class);
    target.mOverTimeApplyTime = Utils.findRequiredViewAsType(source, R.id.over_time_apply_time, "field 'mOverTimeApplyTime'", TextView.class);
    target.mOverTimeDate = Utils.findRequiredViewAsType(source, R.id.over_time_date, "field 'mOverTimeDate'", TextView.class);
    target.mOverTimeDay = Utils.findRequiredViewAsType(source, R.id.over_time_day, "field 'mOverTimeDay'", TextView.class);
    target.mOverTimeReason = Utils.findRequiredViewAsType(source, R.id.over_time_reason, "field 'mOverTimeReason'", TextView.class);
    target.mRvOverTimeFlow = Utils.findRequiredViewAsType(source, R.id.rv_over_time_flow, "field 'mRvOverTimeFlow'", FlowApproveView.class);
    // The revocation view both fills mRevocation and forwards clicks, matching the revocation
    // branch of onViewClicked.
    view = Utils.findRequiredView(source, R.id.revocation, "field 'mRevocation' and method 'onViewClicked'");
    target.mRevocation = Utils.castView(view, R.id.revocation, "field 'mRevocation'", TextView.class);
    revocationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The start and end rows are looked up without listeners; refreshView only toggles their
    // visibility.
    target.llOverTimeStart = Utils.findRequiredViewAsType(source, R.id.ll_over_time_start, "field 'llOverTimeStart'", LinearLayout.class);
    target.llOverTimeEnd = Utils.findRequiredViewAsType(source, R.id.ll_over_time_end, "field 'llOverTimeEnd'", LinearLayout.class);
    target.overTimeStart = Utils.findRequiredViewAsType(source, R.id.over_time_start, "field 'overTimeStart'", TextView.class);
    target.overTimeEnd = Utils.findRequiredViewAsType(source, R.id.over_time_end, "field 'overTimeEnd'", TextView.class);
  }

  @Override
  public void unbind() {
    // A null target here means unbind already ran, which makes the next check throw.
    OverTimeDetailActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mOverTimePortrait = null;
    target.mOverTimeName = null;
    target.mOverTimePro = null;
    target.mOverTimeApplyTime = null;
    target.mOverTimeDate = null;
    target.mOverTimeDay = null;
    target.mOverTimeReason = null;
    target.mRvOverTimeFlow = null;
    target.mRevocation = null;
    target.llOverTimeStart = null;
    target.llOverTimeEnd = null;
    target.overTimeStart = null;
    target.overTimeEnd = null;

    // Detaching the listeners releases their captured reference to the activity.
    backClickView.setOnClickListener(null);
    backClickView = null;
    revocationClickView.setOnClickListener(null);
    revocationClickView = null;
  }
}
