/*
 * Binds the overtime application screen's views to the activity's fields and sends taps on seven
 * of them to the activity's single onViewClicked handler. The constructor finds every view under
 * one root, casts it to the field's type, and stores each clickable view so unbind can detach its
 * listener later. The binding holds the activity until unbind runs, and unbind may run only once.
 * Any id missing from the layout, or a view of the wrong type, stops binding with an exception
 * whose message names the field or method.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.widget.BackView;

/**
 * 申请加班
 */

public class OverTimeApplyActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private OverTimeApplyActivity target;

  /**
   * Each clickable view is kept here only so unbind can remove the listener that captures the
   * activity.
   */
  private View backClickView;
  private View llWorkDateClickView;
  private View llHoursClickView;
  private View submitToClickView;
  private View submitClickView;
  private View llStartTimeClickView;
  private View llEndTimeClickView;

  public OverTimeApplyActivity_ViewBinding(OverTimeApplyActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set or
    // every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public OverTimeApplyActivity_ViewBinding(final OverTimeApplyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string becomes part of that
    // error message.
    view = Utils.findRequiredView(source, com.zhihu.matisse.R.id.back, "field 'mBack' and method 'onViewClicked'");
    // castView throws if the found view is not a BackView, so the layout and the field type must
    // agree.
    target.mBack = Utils.castView(view, com.zhihu.matisse.R.id.back, "field 'mBack'", BackView.class);
    backClickView = view;
    // The debouncing listener drops a click that arrives before the previous one is released on
    // the next main-thread pass, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", RelativeLayout.class);
    target.mTvWorkDate = Utils.findRequiredViewAsType(source, R.id.tv_work_date, "field 'mTvWorkDate'", TextView.class);
    // The work-date row both fills a field and forwards clicks; the handler tells the rows apart
    // by view id.
    view = Utils.findRequiredView(source, R.id.ll_work_date, "field 'mLlWorkDate' and method 'onViewClicked'");
    target.mLlWorkDate = Utils.castView(view, R.id.ll_work_date, "field 'mLlWorkDate'", LinearLayout.class);
    llWorkDateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mOverTimeReason = Utils.findRequiredViewAsType(source, R.id.over_time_reason, "field 'mOverTimeReason'", EditText.class);
    target.mEtWorkHours = Utils.findRequiredViewAsType(source, R.id.et_work_hours, "field 'mEtWorkHours'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_hours, "field 'mLlHours' and method 'onViewClicked'");
    target.mLlHours = Utils.castView(view, R.id.ll_hours, "field 'mLlHours'", LinearLayout.class);
    llHoursClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvOverTimeWho = Utils.findRequiredViewAsType(source, R.id.tv_over_time_who, "field 'mTvOverTimeWho'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submit_to, "field 'mSubmitTo' and method 'onViewClicked'");
    target.mSubmitTo = Utils.castView(view, R.id.submit_to, "field 'mSubmitTo'", LinearLayout.class);
    submitToClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvCopyTo = Utils.findRequiredViewAsType(source, R.id.tv_copy_to, "field 'mTvCopyTo'", TextView.class);
    target.mLlCopyTo = Utils.findRequiredViewAsType(source, R.id.ll_copy_to, "field 'mLlCopyTo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'mSubmit' and method 'onViewClicked'");
    target.mSubmit = Utils.castView(view, R.id.submit, "field 'mSubmit'", TextView.class);
    submitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.startTime = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'startTime'", TextView.class);
    target.endTime = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'endTime'", TextView.class);
    // The start-time row has a click binding but no field, so the view is kept only in
    // llStartTimeClickView.
    view = Utils.findRequiredView(source, R.id.ll_start_time, "method 'onViewClicked'");
    llStartTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_end_time, "method 'onViewClicked'");
    llEndTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads the target into a local first so the field can be cleared before the activity's views
    // are released.
    OverTimeApplyActivity target = this.target;
    if (target == null) {
      // A null target means unbind already ran, so a repeated call fails instead of silently doing
      // nothing.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Clearing the view fields lets the activity drop its references to the view tree after
    // unbinding.
    target.mBack = null;
    target.mTitle = null;
    target.mActionBar = null;
    target.mTvWorkDate = null;
    target.mLlWorkDate = null;
    target.mOverTimeReason = null;
    target.mEtWorkHours = null;
    target.mLlHours = null;
    target.mTvOverTimeWho = null;
    target.mSubmitTo = null;
    target.mTvCopyTo = null;
    target.mLlCopyTo = null;
    target.mSubmit = null;
    target.startTime = null;
    target.endTime = null;

    // Removing each listener breaks the link from the view back to the activity held by the
    // anonymous listener.
    backClickView.setOnClickListener(null);
    backClickView = null;
    llWorkDateClickView.setOnClickListener(null);
    llWorkDateClickView = null;
    llHoursClickView.setOnClickListener(null);
    llHoursClickView = null;
    submitToClickView.setOnClickListener(null);
    submitToClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;
    llStartTimeClickView.setOnClickListener(null);
    llStartTimeClickView = null;
    llEndTimeClickView.setOnClickListener(null);
    llEndTimeClickView = null;
  }
}
