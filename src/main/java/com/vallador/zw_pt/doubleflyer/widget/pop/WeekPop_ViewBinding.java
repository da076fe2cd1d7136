/*
 * Connects WeekPop's week recycler field to the matching view inside a given root, and clears it
 * on unbind.
 */
package com.vallador.zw_pt.doubleflyer.widget.pop;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;

public class WeekPop_ViewBinding implements Unbinder {
  private WeekPop target;

  @UiThread
  public WeekPop_ViewBinding(WeekPop target, View source) {
    this.target = target;

    // Fails if the root lacks this id or that view is not a RecyclerView.
    target.mWeekRecycler = Utils.findRequiredViewAsType(source, R.id.week_recycler, "field 'mWeekRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeekPop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a repeated unbind throw instead of running twice.
    this.target = null;

    target.mWeekRecycler = null;
  }
}
