/*
 * Connects RepairApplyActivity's annotated fields to views in its layout and routes clicks on the
 * four clickable views to onViewClicked. The constructor looks up each required view by id, casts
 * it to its field type and stores it on the target. Each clickable view is also kept in a private
 * field so that unbind can remove its listener. unbind nulls every field and may run only once.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.zhihu.matisse.R;

public class RepairApplyActivity_ViewBinding implements Unbinder {
  private RepairApplyActivity target;

  /**
   * These four references exist only so unbind can detach the click listeners it set.
   */
  private View view7f0a00f6;

  private View view7f0a07e1;

  private View view7f0a07e2;

  private View view7f0a0990;

  public RepairApplyActivity_ViewBinding(RepairApplyActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity can be found.
    this(target, target.getWindow().getDecorView());
  }

  public RepairApplyActivity_ViewBinding(final RepairApplyActivity target, View source) {
    this.target = target;

    View view;
    // The imported R here belongs to the picker library, so only back's id comes from it; the
    // other lookups name the app's R in full. findRequiredView throws when the id is missing, and
    // the message names the field and the method.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", BackView.class);
    view7f0a00f6 = view;
    // The debouncing listener filters rapid repeat clicks before forwarding to onViewClicked; the
    // three listeners below do the same.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step for fields that need no
    // click listener.
    target.title = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.title, "field 'title'", TextView.class);
    target.repairReason = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.repair_reason, "field 'repairReason'", EditText.class);
    target.repairRecycler = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.repair_recycler, "field 'repairRecycler'", RecyclerView.class);
    target.repairPhone = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.repair_phone, "field 'repairPhone'", EditText.class);
    target.repairDepart = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.repair_depart, "field 'repairDepart'", TextView.class);
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.repair_to_depart, "field 'repairToDepart' and method 'onViewClicked'");
    target.repairToDepart = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.repair_to_depart, "field 'repairToDepart'", LinearLayout.class);
    view7f0a07e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.repairTypeText = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.repair_type_text, "field 'repairTypeText'", TextView.class);
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.repair_type, "field 'repairType' and method 'onViewClicked'");
    target.repairType = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.repair_type, "field 'repairType'", LinearLayout.class);
    view7f0a07e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.submit, "field 'submit'", TextView.class);
    view7f0a0990 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRepairCopy = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.repair_copy, "field 'mRepairCopy'", TextView.class);
  }

  @Override
  public void unbind() {
    RepairApplyActivity target = this.target;
    // A second unbind call throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's hold on its views.
    target.back = null;
    target.title = null;
    target.repairReason = null;
    target.repairRecycler = null;
    target.repairPhone = null;
    target.repairDepart = null;
    target.repairToDepart = null;
    target.repairTypeText = null;
    target.repairType = null;
    target.submit = null;
    target.mRepairCopy = null;

    // Removing each listener breaks the link from the view back to the target activity.
    view7f0a00f6.setOnClickListener(null);
    view7f0a00f6 = null;
    view7f0a07e1.setOnClickListener(null);
    view7f0a07e1 = null;
    view7f0a07e2.setOnClickListener(null);
    view7f0a07e2 = null;
    view7f0a0990.setOnClickListener(null);
    view7f0a0990 = null;
  }
}
