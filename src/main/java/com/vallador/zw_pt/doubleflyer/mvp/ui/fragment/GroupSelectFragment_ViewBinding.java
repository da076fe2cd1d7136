/*
 * Connects GroupSelectFragment's groupRecycler field to the RecyclerView with id group_recycler in
 * the given view tree, and clears the field on unbind.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;

public class GroupSelectFragment_ViewBinding implements Unbinder {
  private GroupSelectFragment target;

  @UiThread
  public GroupSelectFragment_ViewBinding(GroupSelectFragment target, View source) {
    this.target = target;

    target.groupRecycler = Utils.findRequiredViewAsType(source, R.id.group_recycler, "field 'groupRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupSelectFragment target = this.target;
    // Once unbind has run, target is null, so a repeat call throws instead of clearing the field
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.groupRecycler = null;
  }
}
