/*
 * Connects ScheduleReplaceHandleActivity's back button, title, history button, list and refresh
 * layout to its fields. Taps on back and history go to onViewClicked(View), which switches on the
 * view's id. unbind() clears the fields and both listeners, and throws if called a second time.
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

public class ScheduleReplaceHandleActivity_ViewBinding implements Unbinder {
  private ScheduleReplaceHandleActivity target;

  private View mBackView;

  private View mHandleHistoryView;

  public ScheduleReplaceHandleActivity_ViewBinding(ScheduleReplaceHandleActivity target) {
    // Looks up every id under the decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ScheduleReplaceHandleActivity_ViewBinding(final ScheduleReplaceHandleActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException with this description if the layout has no such view.
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", BackView.class);
    mBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.handle_history, "field 'mHandleHistory' and method 'onViewClicked'");
    target.mHandleHistory = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.handle_history, "field 'mHandleHistory'", TextView.class);
    mHandleHistoryView = view;
    // Debounced, so a rapid repeat tap does not open the history screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mScheduleHandle = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.schedule_handle, "field 'mScheduleHandle'", RecyclerView.class);
    target.mSmartLayout = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.smart_layout, "field 'mSmartLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ScheduleReplaceHandleActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mHandleHistory = null;
    target.mScheduleHandle = null;
    target.mSmartLayout = null;

    // Listeners are detached because each one holds the activity.
    mBackView.setOnClickListener(null);
    mBackView = null;
    mHandleHistoryView.setOnClickListener(null);
    mHandleHistoryView = null;
  }
}
