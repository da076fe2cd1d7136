/*
 * Binds the cancel and sure TextViews of a PrivacyAgreementDialog with debouncing click listeners
 * that call its onViewClicked. It binds the agreement text view without a listener. unbind nulls
 * these fields, detaches both listeners and throws if run twice.
 */
package com.vallador.zw_pt.doubleflyer.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;

public class PrivacyAgreementDialog_ViewBinding implements Unbinder {
  private PrivacyAgreementDialog target;

  /**
   * The button views are kept here because unbind detaches their listeners after it has nulled the
   * dialog's fields.
   */
  private View cancelView;

  private View sureView;

  public PrivacyAgreementDialog_ViewBinding(final PrivacyAgreementDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onViewClicked'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
    cancelView = view;
    // Repeated taps that arrive before the previous one has been handled are dropped, so the
    // callback sees one click per tap burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure, "field 'sure' and method 'onViewClicked'");
    target.sure = Utils.castView(view, R.id.sure, "field 'sure'", TextView.class);
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view is only looked up and cast. Its taps are handled by the clickable spans the dialog
    // sets on its text, not by this binding.
    target.mTvDialogPolicyAgreement = Utils.findRequiredViewAsType(source, R.id.tv_dialog_policy_agreement, "field 'mTvDialogPolicyAgreement'", TextView.class);
  }

  @Override
  public void unbind() {
    PrivacyAgreementDialog target = this.target;
    // The check runs before any field is touched, so a second unbind changes nothing and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancel = null;
    target.sure = null;
    target.mTvDialogPolicyAgreement = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
