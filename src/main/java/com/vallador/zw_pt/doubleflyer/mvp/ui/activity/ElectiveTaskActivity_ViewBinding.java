/*
 * Binds ElectiveTaskActivity's back view and task list from a root view and sends back clicks to
 * the no-argument onViewClicked; unbind clears both fields and the listener.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.zhihu.matisse.R;

public class ElectiveTaskActivity_ViewBinding implements Unbinder {
  private ElectiveTaskActivity target;

  private View view2131362038;

  public ElectiveTaskActivity_ViewBinding(ElectiveTaskActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ElectiveTaskActivity_ViewBinding(final ElectiveTaskActivity target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if the layout has no back view.
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", BackView.class);
    view2131362038 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mElectiveTaskRecycler = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.elective_task_recycler, "field 'mElectiveTaskRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ElectiveTaskActivity target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mElectiveTaskRecycler = null;

    // Detaching the listener drops its reference to the activity.
    view2131362038.setOnClickListener(null);
    view2131362038 = null;
  }
}
