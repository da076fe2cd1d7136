/*
 * Binds the six share buttons and the second-row layout of a ShareDialog from its inflated view.
 * Every button's click goes to the dialog's single onViewClicked(View), which tells the buttons
 * apart by the view passed in. The constructor needs the layout already inflated. unbind reverses
 * the binding once, clearing the dialog's view fields and detaching the listeners through the View
 * references kept here.
 */
package com.vallador.zw_pt.doubleflyer.widget.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;

public class ShareDialog_ViewBinding implements Unbinder {
  /**
   * Dialog being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private ShareDialog target;

  /**
   * Clicked views are kept apart from the dialog's typed fields so unbind can still detach their
   * listeners after those fields are nulled.
   */
  private View wxView;

  private View qqView;

  private View zoneView;

  private View wxCircleView;

  private View linkView;

  private View sinaView;

  public ShareDialog_ViewBinding(final ShareDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming this field and method if the layout lacks the
    // id, so a renamed id fails at bind time rather than as a later null.
    view = Utils.findRequiredView(source, R.id.btnWx, "field 'mBtnWx' and method 'onViewClicked'");
    target.mBtnWx = Utils.castView(view, R.id.btnWx, "field 'mBtnWx'", TextView.class);
    wxView = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until a task posted
    // to the main thread enables them again, so a quick double tap shares once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnQQ, "field 'mBtnQQ' and method 'onViewClicked'");
    target.mBtnQQ = Utils.castView(view, R.id.btnQQ, "field 'mBtnQQ'", TextView.class);
    qqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnZone, "field 'mBtnZone' and method 'onViewClicked'");
    target.mBtnZone = Utils.castView(view, R.id.btnZone, "field 'mBtnZone'", TextView.class);
    zoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnWxCircle, "field 'mBtnWxCircle' and method 'onViewClicked'");
    target.mBtnWxCircle = Utils.castView(view, R.id.btnWxCircle, "field 'mBtnWxCircle'", TextView.class);
    wxCircleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLink, "field 'mBtnLink' and method 'onViewClicked'");
    target.mBtnLink = Utils.castView(view, R.id.btnLink, "field 'mBtnLink'", TextView.class);
    linkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSina, "field 'mBtnSina' and method 'onViewClicked'");
    target.mBtnSina = Utils.castView(view, R.id.btnSina, "field 'mBtnSina'", TextView.class);
    sinaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This layout gets no click listener, so no View needs keeping for unbind.
    target.llSecond = Utils.findRequiredViewAsType(source, R.id.second_ll, "field 'llSecond'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShareDialog target = this.target;
    // A second unbind is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnWx = null;
    target.mBtnQQ = null;
    target.mBtnZone = null;
    target.mBtnWxCircle = null;
    target.mBtnLink = null;
    target.mBtnSina = null;
    target.llSecond = null;

    // Removing the listeners drops the anonymous classes' hold on the dialog, so the dialog can be
    // collected even if the views outlive it.
    wxView.setOnClickListener(null);
    wxView = null;
    qqView.setOnClickListener(null);
    qqView = null;
    zoneView.setOnClickListener(null);
    zoneView = null;
    wxCircleView.setOnClickListener(null);
    wxCircleView = null;
    linkView.setOnClickListener(null);
    linkView = null;
    sinaView.setOnClickListener(null);
    sinaView = null;
  }
}
