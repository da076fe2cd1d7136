/*
 * Binds CalendarYearFragment's year TextView and months RecyclerView from the inflated layout, and
 * sets both to null on unbind.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;

public class CalendarYearFragment_ViewBinding implements Unbinder {
  private CalendarYearFragment target;

  public CalendarYearFragment_ViewBinding(CalendarYearFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or the view has a different type; the
    // quoted field name is used in that error.
    target.calendarYear = Utils.findRequiredViewAsType(source, R.id.calendar_year, "field 'calendarYear'", TextView.class);
    target.calendarMonthsRecycler = Utils.findRequiredViewAsType(source, R.id.calendar_months_recycler, "field 'calendarMonthsRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CalendarYearFragment target = this.target;
    // Guards against unbinding twice, since the first call leaves target null and the fields
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.calendarYear = null;
    target.calendarMonthsRecycler = null;
  }
}
