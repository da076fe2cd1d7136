/*
 * Ties CalFragment's two RecyclerView fields to views in an inflated layout, and clears them again
 * on unbind.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;

public class CalFragment_ViewBinding implements Unbinder {
  private CalFragment target;

  public CalFragment_ViewBinding(CalFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a RecyclerView. The
    // quoted field name appears in that error.
    target.calRecycler = Utils.findRequiredViewAsType(source, R.id.cal_recycler, "field 'calRecycler'", RecyclerView.class);
    target.workHistoryRecycler = Utils.findRequiredViewAsType(source, R.id.work_history_recycler, "field 'workHistoryRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CalFragment target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.calRecycler = null;
    target.workHistoryRecycler = null;
  }
}
