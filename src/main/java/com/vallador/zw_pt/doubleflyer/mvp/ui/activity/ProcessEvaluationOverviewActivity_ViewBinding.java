/*
 * Binds ProcessEvaluationOverviewActivity's annotated fields to views found by id under a root
 * view. It routes clicks on the month area and the back view to onViewClicked. unbind nulls those
 * fields and removes both click listeners, and may be called once.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.widget.OverviewStudentTotalRecyclerView;

public class ProcessEvaluationOverviewActivity_ViewBinding implements Unbinder {
  private ProcessEvaluationOverviewActivity target;

  private View scheduleMonthView;

  private View backView;

  @UiThread
  public ProcessEvaluationOverviewActivity_ViewBinding(ProcessEvaluationOverviewActivity target) {
    // Uses the window's decor view as the root, covering the whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProcessEvaluationOverviewActivity_ViewBinding(final ProcessEvaluationOverviewActivity target,
      View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.mWeekRecycler = Utils.findRequiredViewAsType(source, R.id.week_recycler, "field 'mWeekRecycler'", HorizontalScrollView.class);
    // The month area is both a bound field and a click target, so it is looked up once and cast
    // separately.
    view = Utils.findRequiredView(source, R.id.schedule_month, "field 'mScheduleMonth' and method 'onViewClicked'");
    target.mScheduleMonth = Utils.castView(view, R.id.schedule_month, "field 'mScheduleMonth'", LinearLayout.class);
    scheduleMonthView = view;
    // Debounced, so clicks arriving too closely after another are dropped before reaching
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mStudentRecycler = Utils.findRequiredViewAsType(source, R.id.student_recycler, "field 'mStudentRecycler'", OverviewStudentTotalRecyclerView.class);
    target.mAgendaRecycler = Utils.findRequiredViewAsType(source, R.id.agenda_recycler, "field 'mAgendaRecycler'", RecyclerView.class);
    target.mScheduleInnerWeek = Utils.findRequiredViewAsType(source, R.id.schedule_inner_week, "field 'mScheduleInnerWeek'", TextView.class);
    target.mWeekFixedName = Utils.findRequiredViewAsType(source, R.id.week_fixed_name, "field 'mWeekFixedName'", TextView.class);
    target.mAgendaTime = Utils.findRequiredViewAsType(source, R.id.agenda_time, "field 'mAgendaTime'", RecyclerView.class);
    // The back view has no field on the activity. It is bound only for its click and kept in
    // backView so unbind can detach it.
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
  @CallSuper
  public void unbind() {
    ProcessEvaluationOverviewActivity target = this.target;
    // Calling unbind after the target is cleared throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the released views be collected even while the activity object lives
    // on.
    target.title = null;
    target.mWeekRecycler = null;
    target.mScheduleMonth = null;
    target.mStudentRecycler = null;
    target.mAgendaRecycler = null;
    target.mScheduleInnerWeek = null;
    target.mWeekFixedName = null;
    target.mAgendaTime = null;

    // Clearing both listeners breaks the last link from these views back to the activity.
    scheduleMonthView.setOnClickListener(null);
    scheduleMonthView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
