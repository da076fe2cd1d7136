/*
 * Assigns the waiting-list recycler and the filter recycler of the approvals fragment from the
 * layout by id, and clears them again on unbind. The lookup fails on a missing view or a wrong
 * view type.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;

public class WaitFragment_ViewBinding implements Unbinder {
  private WaitFragment target;

  public WaitFragment_ViewBinding(WaitFragment target, View source) {
    this.target = target;

    target.mWaitRecycler = Utils.findRequiredViewAsType(source, R.id.wait_recycler, "field 'mWaitRecycler'", RecyclerView.class);
    target.mRvFilter = Utils.findRequiredViewAsType(source, R.id.rv_filter, "field 'mRvFilter'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WaitFragment target = this.target;
    // target is nulled first, so any second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWaitRecycler = null;
    target.mRvFilter = null;
  }
}
