/*
 * Finds the list recycler and the spring refresh layout by id in the inflated view, assigns them
 * to OnlineAnswerAllFragment, and nulls both on unbind.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.widget.spring.SpringView;

public class OnlineAnswerAllFragment_ViewBinding implements Unbinder {
  private OnlineAnswerAllFragment target;

  public OnlineAnswerAllFragment_ViewBinding(OnlineAnswerAllFragment target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or holds another view type, so the layout
    // returned by initView must contain both views.
    target.mRvAnswer = Utils.findRequiredViewAsType(source, R.id.rv_base, "field 'mRvAnswer'", RecyclerView.class);
    target.mSmartLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'mSmartLayout'", SpringView.class);
  }

  @Override
  public void unbind() {
    OnlineAnswerAllFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvAnswer = null;
    target.mSmartLayout = null;
  }
}
