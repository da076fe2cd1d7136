/*
 * Finds the schedule list in the inflated view and stores it on the dialog, throwing if the id is
 * missing or is not a RecyclerView; unbind clears it once.
 */
package com.vallador.zw_pt.doubleflyer.widget.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;

public class ScheduleMoreDialog_ViewBinding implements Unbinder {
  private ScheduleMoreDialog target;

  public ScheduleMoreDialog_ViewBinding(ScheduleMoreDialog target, View source) {
    this.target = target;

    target.mScheduleMore = Utils.findRequiredViewAsType(source, R.id.schedule_more, "field 'mScheduleMore'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ScheduleMoreDialog target = this.target;
    // A second unbind throws here, since target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mScheduleMore = null;
  }
}
