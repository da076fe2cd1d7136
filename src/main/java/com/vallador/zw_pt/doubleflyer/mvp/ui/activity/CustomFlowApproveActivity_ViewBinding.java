/*
 * Links CustomFlowApproveActivity's fields to views found by id inside a source view, using
 * ButterKnife's helpers. It also sends clicks on the back and history views to onViewClicked. The
 * one-argument constructor searches the window's decor view. unbind reverses this work a single
 * time: it nulls the fields and detaches both listeners, and a second call throws
 * IllegalStateException.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.zhihu.matisse.R;

public class CustomFlowApproveActivity_ViewBinding implements Unbinder {
  private CustomFlowApproveActivity target;

  /**
   * Keeps the back view so unbind can remove its click listener.
   */
  private View view7f0a00f6;

  /**
   * Keeps the history view so unbind can remove its click listener.
   */
  private View view7f0a04a0;

  public CustomFlowApproveActivity_ViewBinding(CustomFlowApproveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CustomFlowApproveActivity_ViewBinding(final CustomFlowApproveActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error that names the field if the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", BackView.class);
    view7f0a00f6 = view;
    // The debouncing listener filters rapid repeat taps before forwarding the click to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.history, "field 'mHistory' and method 'onViewClicked'");
    target.mHistory = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.history, "field 'mHistory'", TextView.class);
    view7f0a04a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRcy = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.rcy, "field 'mRcy'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CustomFlowApproveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the exception above.
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mHistory = null;
    target.mRcy = null;

    view7f0a00f6.setOnClickListener(null);
    view7f0a00f6 = null;
    view7f0a04a0.setOnClickListener(null);
    view7f0a04a0 = null;
  }
}
