/*
 * Generated ButterKnife binder that looks up the audit RecyclerView by id in the source view and
 * assigns it to the fragment, then clears that field on unbind.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;

public class DynamicApprovalFragment_ViewBinding implements Unbinder {
  private DynamicApprovalFragment target;

  @UiThread
  public DynamicApprovalFragment_ViewBinding(DynamicApprovalFragment target, View source) {
    this.target = target;

    target.mDynamicAuditRecycler = Utils.findRequiredViewAsType(source, R.id.dynamic_audit_recycler, "field 'mDynamicAuditRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicApprovalFragment target = this.target;
    // Dropping target before clearing fields makes a second unbind throw instead of silently
    // running.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDynamicAuditRecycler = null;
  }
}
