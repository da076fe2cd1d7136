/*
 * Looks up the list and refresh views of a TaskInitiateFragment in its inflated layout, assigns
 * them to its fields, and clears them again on unbind. findRequiredViewAsType fails, quoting the
 * field name, if a view is missing or has the wrong type.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.widget.spring.SpringView;

public class TaskInitiateFragment_ViewBinding implements Unbinder {
  private TaskInitiateFragment target;

  public TaskInitiateFragment_ViewBinding(TaskInitiateFragment target, View source) {
    this.target = target;

    target.mRvTask = Utils.findRequiredViewAsType(source, R.id.rv_base, "field 'mRvTask'", RecyclerView.class);
    target.mSmartLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'mSmartLayout'", SpringView.class);
  }

  @Override
  public void unbind() {
    TaskInitiateFragment target = this.target;
    // Unbinding works once only: target is nulled on the first call, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvTask = null;
    target.mSmartLayout = null;
  }
}
