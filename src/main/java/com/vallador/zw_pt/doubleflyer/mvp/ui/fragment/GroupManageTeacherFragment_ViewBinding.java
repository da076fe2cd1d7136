/*
 * Connects GroupManageTeacherFragment's mRvGroup field to the RecyclerView with id rv_group in the
 * given view tree, and clears the field again on unbind.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;

public class GroupManageTeacherFragment_ViewBinding implements Unbinder {
  private GroupManageTeacherFragment target;

  @UiThread
  public GroupManageTeacherFragment_ViewBinding(GroupManageTeacherFragment target, View source) {
    this.target = target;

    target.mRvGroup = Utils.findRequiredViewAsType(source, R.id.rv_group, "field 'mRvGroup'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupManageTeacherFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvGroup = null;
  }
}
