/*
 * Binds GroupManageParentFragment's mRvGroup to the rv_group view inside a root view, failing at
 * once if it is missing or of another type, and sets it to null on unbind. Unbind may run only
 * once; a second call throws.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;

public class GroupManageParentFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind so that a repeat call is detected.
   */
  private GroupManageParentFragment target;

  @UiThread
  public GroupManageParentFragment_ViewBinding(GroupManageParentFragment target, View source) {
    this.target = target;

    target.mRvGroup = Utils.findRequiredViewAsType(source, R.id.rv_group, "field 'mRvGroup'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupManageParentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvGroup = null;
  }
}
