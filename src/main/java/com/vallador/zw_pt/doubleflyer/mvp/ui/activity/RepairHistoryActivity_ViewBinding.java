/*
 * Binds RepairHistoryActivity's views from a root view into the activity's fields and sends clicks
 * on the back view to the activity's no-argument onViewClicked. The constructor does the lookups
 * and attaches the listener, and unbind later drops those references and detaches the listener.
 * unbind must run only once per binding.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhihu.matisse.R;

public class RepairHistoryActivity_ViewBinding implements Unbinder {
  private RepairHistoryActivity target;

  /**
   * Keeps the back view after target.back is cleared, so unbind can still remove its click
   * listener.
   */
  private View view7f0a00f6;

  /**
   * Uses the window's decor view as the lookup root, so the activity's layout must already be set
   * before this runs, because every lookup here is required.
   */
  public RepairHistoryActivity_ViewBinding(RepairHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RepairHistoryActivity_ViewBinding(final RepairHistoryActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", BackView.class);
    view7f0a00f6 = view;
    // The debouncing listener drops rapid repeat clicks before they reach the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.title, "field 'title'", TextView.class);
    target.constraintLayout = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.constraintLayout, "field 'constraintLayout'", RelativeLayout.class);
    target.repairHistory = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.repair_history, "field 'repairHistory'", RecyclerView.class);
    target.smartLayout = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.smart_layout, "field 'smartLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RepairHistoryActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.constraintLayout = null;
    target.repairHistory = null;
    target.smartLayout = null;

    // The listener is removed through the kept reference because the target's own field was nulled
    // just above.
    view7f0a00f6.setOnClickListener(null);
    view7f0a00f6 = null;
  }
}
