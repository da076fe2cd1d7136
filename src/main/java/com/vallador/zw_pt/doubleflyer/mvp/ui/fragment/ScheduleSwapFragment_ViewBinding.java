/*
 * Binds the six views of ScheduleSwapFragment by id into its fields and clears them again. The
 * constructor uses findRequiredViewAsType, which fails if an id is missing from the layout or has
 * the wrong view type. unbind nulls each field and may run only once.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;

public class ScheduleSwapFragment_ViewBinding implements Unbinder {
  private ScheduleSwapFragment target;

  @UiThread
  public ScheduleSwapFragment_ViewBinding(ScheduleSwapFragment target, View source) {
    this.target = target;

    target.mScheduleInnerMonth = Utils.findRequiredViewAsType(source, R.id.schedule_inner_month, "field 'mScheduleInnerMonth'", TextView.class);
    target.mScheduleMonthText = Utils.findRequiredViewAsType(source, R.id.schedule_month_text, "field 'mScheduleMonthText'", TextView.class);
    target.mScheduleMonth = Utils.findRequiredViewAsType(source, R.id.schedule_month, "field 'mScheduleMonth'", LinearLayout.class);
    target.mScheduleRecycler = Utils.findRequiredViewAsType(source, R.id.schedule_recycler, "field 'mScheduleRecycler'", RecyclerView.class);
    target.mScheduleNum = Utils.findRequiredViewAsType(source, R.id.schedule_num, "field 'mScheduleNum'", RecyclerView.class);
    target.mScheduleContent = Utils.findRequiredViewAsType(source, R.id.schedule_content, "field 'mScheduleContent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScheduleSwapFragment target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mScheduleInnerMonth = null;
    target.mScheduleMonthText = null;
    target.mScheduleMonth = null;
    target.mScheduleRecycler = null;
    target.mScheduleNum = null;
    target.mScheduleContent = null;
  }
}
