/*
 * Connects CustomFlowListTypeActivity's layout to its four view fields, and routes clicks on the
 * back button and the new-flow button to the activity's onViewClicked. Both clickable views are
 * kept in this object so unbind can remove their listeners. unbind clears every binding and may be
 * called only once.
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

public class CustomFlowListTypeActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a repeated unbind is detected.
   */
  private CustomFlowListTypeActivity target;

  private View backView;

  private View newFlowView;

  public CustomFlowListTypeActivity_ViewBinding(CustomFlowListTypeActivity target) {
    // The decor view is the search root, so the layout must already be inflated into the window.
    this(target, target.getWindow().getDecorView());
  }

  public CustomFlowListTypeActivity_ViewBinding(final CustomFlowListTypeActivity target,
      View source) {
    this.target = target;

    View view;
    // Both clickable views share one handler, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", BackView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.new_flow, "field 'mNewFlow' and method 'onViewClicked'");
    target.mNewFlow = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.new_flow, "field 'mNewFlow'", TextView.class);
    newFlowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list view is bound without a listener; item clicks are wired later through the adapter.
    target.mRvFlowType = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.rv_flow_type, "field 'mRvFlowType'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CustomFlowListTypeActivity target = this.target;
    // Throws on a second call rather than failing later on the listener fields, which are already
    // null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mNewFlow = null;
    target.mRvFlowType = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    backView.setOnClickListener(null);
    backView = null;
    newFlowView.setOnClickListener(null);
    newFlowView = null;
  }
}
