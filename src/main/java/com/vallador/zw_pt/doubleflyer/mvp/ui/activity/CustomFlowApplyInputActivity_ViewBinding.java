/*
 * Connects CustomFlowApplyInputActivity's annotated fields to the views in its layout and sends
 * clicks from the back, submit, approver row and copy row views to onViewClicked. Views are looked
 * up under the given root, or under the window decor view when the one-argument constructor is
 * used. A missing or wrongly typed required view raises an error naming the field. The four
 * clickable views are remembered so unbind can detach their listeners after clearing every field,
 * and unbind may run only once.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.zhihu.matisse.R;

public class CustomFlowApplyInputActivity_ViewBinding implements Unbinder {
  private CustomFlowApplyInputActivity target;

  /**
   * These references exist only so unbind can remove the listeners set on them.
   */
  private View backView;
  private View submitView;
  private View submitToView;
  private View vacateToCopyView;

  public CustomFlowApplyInputActivity_ViewBinding(CustomFlowApplyInputActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CustomFlowApplyInputActivity_ViewBinding(final CustomFlowApplyInputActivity target,
      View source) {
    this.target = target;

    View view;
    // The back id comes from the R class imported in this file, while the other ids use the app's
    // own R.
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", BackView.class);
    backView = view;
    // DebouncingOnClickListener ignores repeat clicks in quick succession, so one tap triggers
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.submit, "field 'mSubmit' and method 'onViewClicked'");
    target.mSubmit = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.submit, "field 'mSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSubmitTo = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.tv_submit_to, "field 'mSubmitTo'", TextView.class);
    target.mRvPreview = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.change_rcy, "field 'mRvPreview'", RecyclerView.class);
    target.mVacateCopy = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.vacate_copy, "field 'mVacateCopy'", TextView.class);
    target.ivToAuditor = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.iv_to_auditor, "field 'ivToAuditor'", ImageView.class);
    target.mContainer = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.container, "field 'mContainer'", NestedScrollView.class);
    // Setting a click listener marks this row clickable. setAdapter can later switch that off when
    // only one approver is allowed.
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.submit_to, "field 'llSubmit_to' and method 'onViewClicked'");
    target.llSubmit_to = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.submit_to, "field 'llSubmit_to'", LinearLayout.class);
    submitToView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // vacate_to_copy has no field. It is looked up only so its click listener can be attached.
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.vacate_to_copy, "method 'onViewClicked'");
    vacateToCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CustomFlowApplyInputActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mSubmit = null;
    target.mSubmitTo = null;
    target.mRvPreview = null;
    target.mVacateCopy = null;
    target.ivToAuditor = null;
    target.mContainer = null;
    target.llSubmit_to = null;

    // Detaching the listeners stops these views from holding the activity after unbind.
    backView.setOnClickListener(null);
    backView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    submitToView.setOnClickListener(null);
    submitToView = null;
    vacateToCopyView.setOnClickListener(null);
    vacateToCopyView = null;
  }
}
