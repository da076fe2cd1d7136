/*
 * Links SuppliesUseFragment's suppliesRy and suppliesSpring fields to the matching views under a
 * root view, and sets them to null on unbind. It uses the same IDs as the completed-list binding.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

@SuppressWarnings("all")
public class SuppliesUseFragment_ViewBinding implements Unbinder {
  private SuppliesUseFragment target;

  @UiThread
  public SuppliesUseFragment_ViewBinding(SuppliesUseFragment target, View source) {
    this.target = target;

    // Throws with the field name in the message if either ID is missing or points to another view
    // type.
    target.suppliesRy = Utils.findRequiredViewAsType(source, R.id.supplies_ry, "field 'suppliesRy'", RecyclerView.class);
    target.suppliesSpring = Utils.findRequiredViewAsType(source, R.id.supplies_spring, "field 'suppliesSpring'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuppliesUseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this, a repeat unbind sees null and throws IllegalStateException.
    this.target = null;

    target.suppliesRy = null;
    target.suppliesSpring = null;
  }
}
