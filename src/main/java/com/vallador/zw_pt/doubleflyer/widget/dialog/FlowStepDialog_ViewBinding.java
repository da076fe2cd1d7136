/*
 * Connects FlowStepDialog's annotated fields to the views of its inflated layout and routes clicks
 * on the approver row, cancel and sure views to its onViewClicked. The constructor must run before
 * the dialog touches any of these fields, and unbind reverses it by nulling the fields and
 * removing the listeners. Each clickable view is kept in its own field so that unbind can still
 * reach it after the target's references are cleared.
 */
package com.vallador.zw_pt.doubleflyer.widget.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;

public class FlowStepDialog_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null afterwards marks the bindings as released.
   */
  private FlowStepDialog target;

  private View view7f0a0586;

  private View view7f0a0167;

  private View view7f0a09bf;

  public FlowStepDialog_ViewBinding(final FlowStepDialog target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mStepName = Utils.findRequiredViewAsType(source, R.id.step_name, "field 'mStepName'", EditText.class);
    target.mApproveName = Utils.findRequiredViewAsType(source, R.id.approve_name, "field 'mApproveName'", TextView.class);
    // The approver row is both a field and a click source, so it is found once, cast for the field
    // and then given the listener.
    view = Utils.findRequiredView(source, R.id.ll_approve_name, "field 'mLlApproveName' and method 'onViewClicked'");
    target.mLlApproveName = Utils.castView(view, R.id.ll_approve_name, "field 'mLlApproveName'", LinearLayout.class);
    view7f0a0586 = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, so a quick double tap does not run onViewClicked twice and open the picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "field 'mCancel' and method 'onViewClicked'");
    target.mCancel = Utils.castView(view, R.id.cancel, "field 'mCancel'", TextView.class);
    view7f0a0167 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure, "field 'mSure' and method 'onViewClicked'");
    target.mSure = Utils.castView(view, R.id.sure, "field 'mSure'", TextView.class);
    view7f0a09bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FlowStepDialog target = this.target;
    // A second unbind fails here instead of calling setOnClickListener on view fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mStepName = null;
    target.mApproveName = null;
    target.mLlApproveName = null;
    target.mCancel = null;
    target.mSure = null;

    view7f0a0586.setOnClickListener(null);
    view7f0a0586 = null;
    view7f0a0167.setOnClickListener(null);
    view7f0a0167 = null;
    view7f0a09bf.setOnClickListener(null);
    view7f0a09bf = null;
  }
}
