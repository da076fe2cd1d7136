/*
 * Connects DutyHistoryActivity's annotated fields to views found in a source view tree and routes
 * the clicks of back, right_title, iv_previous, iv_next and tv_month to onViewClicked. Each
 * clickable view is also kept in a field of its own so that unbind can remove its listener. unbind
 * clears every field on the target and every listener, and it can only run once, because a second
 * call throws.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.zhihu.matisse.R;

public class DutyHistoryActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value means the bindings have already been
   * cleared.
   */
  private DutyHistoryActivity target;

  /**
   * Holds the back view so that unbind can detach its click listener.
   */
  private View view7f0a00f6;

  private View view7f0a0805;

  private View view7f0a0523;

  private View view7f0a051b;

  private View view7f0a0b37;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be
   * inflated when this runs.
   */
  public DutyHistoryActivity_ViewBinding(DutyHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DutyHistoryActivity_ViewBinding(final DutyHistoryActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the tree, so every view bound here must
    // exist in the layout.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", BackView.class);
    view7f0a00f6 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // title has no click handler, so it is only looked up and cast, not kept in a view field.
    target.title = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.right_title, "field 'rightTitle' and method 'onViewClicked'");
    target.rightTitle = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.right_title, "field 'rightTitle'", TextView.class);
    view7f0a0805 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clOperation = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.cl_operation, "field 'clOperation'", ConstraintLayout.class);
    target.mCalendarLayout = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.calendarLayout, "field 'mCalendarLayout'", CalendarLayout.class);
    target.mCalendarView = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.calendarView, "field 'mCalendarView'", CalendarView.class);
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.iv_previous, "field 'ivPrevious' and method 'onViewClicked'");
    target.ivPrevious = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.iv_previous, "field 'ivPrevious'", ImageView.class);
    view7f0a0523 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.iv_next, "field 'ivNext' and method 'onViewClicked'");
    target.ivNext = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.iv_next, "field 'ivNext'", ImageView.class);
    view7f0a051b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.tv_month, "field 'tvMonth' and method 'onViewClicked'");
    target.tvMonth = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.tv_month, "field 'tvMonth'", TextView.class);
    view7f0a0b37 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field rcy is filled from the rcy_duty_history id.
    target.rcy = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.rcy_duty_history, "field 'rcy'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DutyHistoryActivity target = this.target;
    // Guards against a second unbind call, which would otherwise dereference fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer refers to its views after unbinding.
    target.back = null;
    target.title = null;
    target.rightTitle = null;
    target.clOperation = null;
    target.mCalendarLayout = null;
    target.mCalendarView = null;
    target.ivPrevious = null;
    target.ivNext = null;
    target.tvMonth = null;
    target.rcy = null;

    // Removes each listener, because the anonymous listeners hold a reference to the target
    // activity.
    view7f0a00f6.setOnClickListener(null);
    view7f0a00f6 = null;
    view7f0a0805.setOnClickListener(null);
    view7f0a0805 = null;
    view7f0a0523.setOnClickListener(null);
    view7f0a0523 = null;
    view7f0a051b.setOnClickListener(null);
    view7f0a051b = null;
    view7f0a0b37.setOnClickListener(null);
    view7f0a0b37 = null;
  }
}
