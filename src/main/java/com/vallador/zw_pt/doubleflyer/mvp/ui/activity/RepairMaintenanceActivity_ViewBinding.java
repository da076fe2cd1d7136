/*
 * Binds the repair-maintenance screen's views onto fields of its activity, and later clears them.
 * The constructor looks up each view by id in a source view and writes it into the activity.
 * unbind must then run once to drop those references, and the stored target records whether it has
 * run yet.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.UploadRecycleView;
import com.zhihu.matisse.R;

public class RepairMaintenanceActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, which is how a second call is detected.
   */
  private RepairMaintenanceActivity target;

  public RepairMaintenanceActivity_ViewBinding(RepairMaintenanceActivity target) {
    // Searches the whole window's view tree, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public RepairMaintenanceActivity_ViewBinding(RepairMaintenanceActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent or the view has another type, so
    // the layout must hold all seven views.
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", BackView.class);
    target.maintenanceComplete = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.maintenance_complete, "field 'maintenanceComplete'", TextView.class);
    target.maintenancePart = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.maintenance_part, "field 'maintenancePart'", TextView.class);
    target.maintenanceNo = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.maintenance_no, "field 'maintenanceNo'", TextView.class);
    target.maintenanceSituationRv = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.maintenance_situation_rv, "field 'maintenanceSituationRv'", UploadRecycleView.class);
    target.maintenanceRemark = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.maintenance_remark, "field 'maintenanceRemark'", EditText.class);
    target.maintenanceSure = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.maintenance_sure, "field 'maintenanceSure'", TextView.class);
  }

  @Override
  public void unbind() {
    RepairMaintenanceActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected even while the activity object lives on.
    target.mBack = null;
    target.maintenanceComplete = null;
    target.maintenancePart = null;
    target.maintenanceNo = null;
    target.maintenanceSituationRv = null;
    target.maintenanceRemark = null;
    target.maintenanceSure = null;
  }
}
