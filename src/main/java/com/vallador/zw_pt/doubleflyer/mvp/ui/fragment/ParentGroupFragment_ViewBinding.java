/*
 * Binds the group list view from an inflated layout into the fragment and releases it on unbind.
 * The layout must contain the id, and each binding can be unbound once.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;

public class ParentGroupFragment_ViewBinding implements Unbinder {
  private ParentGroupFragment target;

  public ParentGroupFragment_ViewBinding(ParentGroupFragment target, View source) {
    this.target = target;

    // This throws when the id is missing or the view is not a RecyclerView, naming the field in
    // the error.
    target.parentGroupRecycler = Utils.findRequiredViewAsType(source, R.id.parent_group_recycler, "field 'parentGroupRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ParentGroupFragment target = this.target;
    // The target is nulled before its field is cleared, so a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parentGroupRecycler = null;
  }
}
