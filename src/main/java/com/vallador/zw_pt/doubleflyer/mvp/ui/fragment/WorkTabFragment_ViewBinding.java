/*
 * Links the layout's RecyclerView to mRvReadOver and clears that link again. A missing view or
 * wrong type throws at bind time, and a second unbind throws IllegalStateException.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;

public class WorkTabFragment_ViewBinding implements Unbinder {
  private WorkTabFragment target;

  public WorkTabFragment_ViewBinding(WorkTabFragment target, View source) {
    this.target = target;

    target.mRvReadOver = Utils.findRequiredViewAsType(source, R.id.rv_read_over, "field 'mRvReadOver'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WorkTabFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvReadOver = null;
  }
}
