/*
 * Connects AgendaPop's five row fields to views found in the inflated layout, routes their clicks
 * to onViewClicked, and undoes both on unbind. The constructor looks up each id in source and
 * casts the view to TextView into the target field. It also keeps its own View reference and
 * attaches a debouncing click listener. unbind clears the target fields, removes the listeners and
 * nulls the references. It can run only once: a second call throws IllegalStateException.
 */
package com.vallador.zw_pt.doubleflyer.widget.pop;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;

public class AgendaPop_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, and so also serves as the already-unbound flag.
   */
  private AgendaPop target;

  /**
   * Own references to the clickable rows, kept so unbind can still remove their listeners after
   * the target's fields are cleared.
   */
  private View applySwapSchedule;

  private View applyReplaceSchedule;

  private View addSchedule;

  private View swapScheduleHistory;

  private View replaceScheduleHistory;

  public AgendaPop_ViewBinding(final AgendaPop target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming this field and method when the id is absent from
    // source, so a layout missing any row makes binding fail.
    view = Utils.findRequiredView(source, R.id.apply_swap_schedule, "field 'mApplySwapSchedule' and method 'onViewClicked'");
    target.mApplySwapSchedule = Utils.castView(view, R.id.apply_swap_schedule, "field 'mApplySwapSchedule'", TextView.class);
    applySwapSchedule = view;
    // DebouncingOnClickListener drops clicks that arrive before its posted reset runs, so a quick
    // double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.apply_replace_schedule, "field 'mApplyReplaceSchedule' and method 'onViewClicked'");
    target.mApplyReplaceSchedule = Utils.castView(view, R.id.apply_replace_schedule, "field 'mApplyReplaceSchedule'", TextView.class);
    applyReplaceSchedule = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_schedule, "field 'mAddSchedule' and method 'onViewClicked'");
    target.mAddSchedule = Utils.castView(view, R.id.add_schedule, "field 'mAddSchedule'", TextView.class);
    addSchedule = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.swap_schedule_history, "field 'mSwapScheduleHistory' and method 'onViewClicked'");
    target.mSwapScheduleHistory = Utils.castView(view, R.id.swap_schedule_history, "field 'mSwapScheduleHistory'", TextView.class);
    swapScheduleHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.replace_schedule_history, "field 'mReplaceScheduleHistory' and method 'onViewClicked'");
    target.mReplaceScheduleHistory = Utils.castView(view, R.id.replace_schedule_history, "field 'mReplaceScheduleHistory'", TextView.class);
    replaceScheduleHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is nulled, so the clearing below still has the target.
    AgendaPop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mApplySwapSchedule = null;
    target.mApplyReplaceSchedule = null;
    target.mAddSchedule = null;
    target.mSwapScheduleHistory = null;
    target.mReplaceScheduleHistory = null;

    // Removing the listeners releases the anonymous classes that capture target, so these views no
    // longer hold a reference to the pop.
    applySwapSchedule.setOnClickListener(null);
    applySwapSchedule = null;
    applyReplaceSchedule.setOnClickListener(null);
    applyReplaceSchedule = null;
    addSchedule.setOnClickListener(null);
    addSchedule = null;
    swapScheduleHistory.setOnClickListener(null);
    swapScheduleHistory = null;
    replaceScheduleHistory.setOnClickListener(null);
    replaceScheduleHistory = null;
  }
}
