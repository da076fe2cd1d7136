/*
 * Binds ScheduleReplaceHistoryActivity's back button, title, list and refresh layout to its fields
 * and routes a back tap to the no-argument onViewClicked(). unbind() clears those fields and the
 * back listener, and throws if the binding was already cleared.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhihu.matisse.R;

public class ScheduleReplaceHistoryActivity_ViewBinding implements Unbinder {
  private ScheduleReplaceHistoryActivity target;

  private View mBackView;

  public ScheduleReplaceHistoryActivity_ViewBinding(ScheduleReplaceHistoryActivity target) {
    // Searches the decor view, so the activity's layout has to be in place first.
    this(target, target.getWindow().getDecorView());
  }

  public ScheduleReplaceHistoryActivity_ViewBinding(final ScheduleReplaceHistoryActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", BackView.class);
    mBackView = view;
    // Debounced, so a quick double tap on back calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.title, "field 'mTitle'", TextView.class);
    target.mScheduleReHistory = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.schedule_re_history, "field 'mScheduleReHistory'", RecyclerView.class);
    target.mSmartLayout = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.smart_layout, "field 'mSmartLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ScheduleReplaceHistoryActivity target = this.target;
    // Stops a second unbind from running.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mScheduleReHistory = null;
    target.mSmartLayout = null;

    // Detaching the listener releases its reference to the activity.
    mBackView.setOnClickListener(null);
    mBackView = null;
  }
}
