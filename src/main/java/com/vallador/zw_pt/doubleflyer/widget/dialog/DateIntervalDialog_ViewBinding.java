/*
 * Connects DateIntervalDialog's eight view fields to the layout under source and clears them in
 * unbind. No click listeners are attached here; the dialog adds its own in initData. Each lookup
 * throws, naming the field, if the view is missing or of another class, and a second unbind throws
 * because target is already null.
 */
package com.vallador.zw_pt.doubleflyer.widget.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.widget.DateIntervalView;

public class DateIntervalDialog_ViewBinding implements Unbinder {
  private DateIntervalDialog target;

  /**
   * Must run before the dialog's initData, which reads every one of these fields.
   */
  public DateIntervalDialog_ViewBinding(DateIntervalDialog target, View source) {
    this.target = target;

    target.beginDate = Utils.findRequiredViewAsType(source, R.id.begin_date, "field 'beginDate'", TextView.class);
    target.beginDateTip = Utils.findRequiredViewAsType(source, R.id.begin_date_tip, "field 'beginDateTip'", TextView.class);
    target.endDate = Utils.findRequiredViewAsType(source, R.id.end_date, "field 'endDate'", TextView.class);
    target.endDateTip = Utils.findRequiredViewAsType(source, R.id.end_date_tip, "field 'endDateTip'", TextView.class);
    target.dateContainer = Utils.findRequiredViewAsType(source, R.id.date_container, "field 'dateContainer'", DateIntervalView.class);
    target.endRoot = Utils.findRequiredViewAsType(source, R.id.end_date_root, "field 'endRoot'", LinearLayout.class);
    target.beginRoot = Utils.findRequiredViewAsType(source, R.id.begin_date_root, "field 'beginRoot'", LinearLayout.class);
    target.sure = Utils.findRequiredViewAsType(source, R.id.sure, "field 'sure'", TextView.class);
  }

  @Override
  public void unbind() {
    DateIntervalDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeat call fails at the guard above.
    this.target = null;

    target.beginDate = null;
    target.beginDateTip = null;
    target.endDate = null;
    target.endDateTip = null;
    target.dateContainer = null;
    target.endRoot = null;
    target.beginRoot = null;
    target.sure = null;
  }
}
