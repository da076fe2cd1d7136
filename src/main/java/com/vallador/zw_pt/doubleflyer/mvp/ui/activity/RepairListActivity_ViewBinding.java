/*
 * Binds RepairListActivity's eleven fields from a root view and connects five clickable views to
 * onViewClicked(View), passing the clicked view through. The activity's onViewClicked then
 * switches on the view id to choose an action. unbind clears every field and removes the five
 * listeners through the references kept here, and it may run only once.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhihu.matisse.R;

public class RepairListActivity_ViewBinding implements Unbinder {
  private RepairListActivity target;

  /**
   * Each of these five fields keeps one clickable view so unbind can detach its listener after the
   * activity's fields are nulled.
   */
  private View view7f0a00f6;

  private View view7f0a00b9;

  private View view7f0a0c90;

  private View view7f0a0c91;

  private View view7f0a0c92;

  public RepairListActivity_ViewBinding(RepairListActivity target) {
    // Looks up views under the window's decor view, so the content layout has to be in place
    // first, because every lookup is required.
    this(target, target.getWindow().getDecorView());
  }

  public RepairListActivity_ViewBinding(final RepairListActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable view follows the same steps: a required lookup, a typed cast into the target
    // field, keeping the view, then a debounced listener that forwards the clicked view to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", BackView.class);
    view7f0a00f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.apply_repair, "field 'applyRepair' and method 'onViewClicked'");
    target.applyRepair = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.apply_repair, "field 'applyRepair'", TextView.class);
    view7f0a00b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.wait_mine_handle, "field 'waitMineHandle' and method 'onViewClicked'");
    target.waitMineHandle = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.wait_mine_handle, "field 'waitMineHandle'", LinearLayout.class);
    view7f0a0c90 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that take no clicks are looked up and cast in a single call and are not kept here.
    target.repairWaitRecycler = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.repair_wait_recycler, "field 'repairWaitRecycler'", RecyclerView.class);
    target.waitRepairNum = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.wait_repair_num, "field 'waitRepairNum'", TextView.class);
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.wait_mine_history, "field 'waitMineHistory' and method 'onViewClicked'");
    target.waitMineHistory = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.wait_mine_history, "field 'waitMineHistory'", LinearLayout.class);
    view7f0a0c91 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.wait_mine_maintenance, "field 'waitMaintenance' and method 'onViewClicked'");
    target.waitMaintenance = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.wait_mine_maintenance, "field 'waitMaintenance'", LinearLayout.class);
    view7f0a0c92 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.waitMaintenanceNum = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.wait_maintenance_num, "field 'waitMaintenanceNum'", TextView.class);
    target.smartLayout = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.smart_layout, "field 'smartLayout'", SmartRefreshLayout.class);
    target.mRepairListName = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.repair_list_name, "field 'mRepairListName'", TextView.class);
  }

  @Override
  public void unbind() {
    RepairListActivity target = this.target;
    // Calling unbind again throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.applyRepair = null;
    target.waitMineHandle = null;
    target.repairWaitRecycler = null;
    target.waitRepairNum = null;
    target.waitMineHistory = null;
    target.waitMaintenance = null;
    target.waitMaintenanceNum = null;
    target.smartLayout = null;
    target.mRepairListName = null;

    // Listeners are removed through the kept references, since the target's fields were cleared
    // just above.
    view7f0a00f6.setOnClickListener(null);
    view7f0a00f6 = null;
    view7f0a00b9.setOnClickListener(null);
    view7f0a00b9 = null;
    view7f0a0c90.setOnClickListener(null);
    view7f0a0c90 = null;
    view7f0a0c91.setOnClickListener(null);
    view7f0a0c91 = null;
    view7f0a0c92.setOnClickListener(null);
    view7f0a0c92 = null;
  }
}
