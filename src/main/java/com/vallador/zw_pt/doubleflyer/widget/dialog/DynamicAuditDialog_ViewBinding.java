/*
 * Finds the remark field and the cancel and sure buttons by id under the given root. It routes
 * both buttons to onViewClicked through a DebouncingOnClickListener, and on unbind it removes
 * those listeners and clears the references. The debouncing listener drops a click that follows
 * another too quickly, so a double tap reaches onViewClicked only once.
 */
package com.vallador.zw_pt.doubleflyer.widget.dialog;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;

public class DynamicAuditDialog_ViewBinding implements Unbinder {
  private DynamicAuditDialog target;

  /**
   * The button views are kept so that unbind can detach their click listeners.
   */
  private View cancelView;
  private View sureView;

  public DynamicAuditDialog_ViewBinding(final DynamicAuditDialog target, View source) {
    this.target = target;

    target.mRepairRemark = Utils.findRequiredViewAsType(source, R.id.repair_remark, "field 'mRepairRemark'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onViewClicked'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure, "method 'onViewClicked'");
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DynamicAuditDialog target = this.target;
    // Calling unbind a second time throws here, because the target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRepairRemark = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
