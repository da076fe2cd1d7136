/*
 * Binds the five TextViews of PrivacyDialog from an inflated view and clears them again. The
 * constructor looks up each id in the source view and assigns the result straight to the dialog's
 * package-visible fields. unbind nulls those fields and marks the binding as used, so it can be
 * called only once.
 */
package com.vallador.zw_pt.doubleflyer.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;

public class PrivacyDialog_ViewBinding implements Unbinder {
  private PrivacyDialog target;

  @UiThread
  public PrivacyDialog_ViewBinding(PrivacyDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is absent from the
    // layout or the view is not a TextView.
    target.privacyTitle = Utils.findRequiredViewAsType(source, R.id.privacy_title, "field 'privacyTitle'", TextView.class);
    target.privacyStatementRegister = Utils.findRequiredViewAsType(source, R.id.privacy_statement_register, "field 'privacyStatementRegister'", TextView.class);
    target.serviceAgreementRegister = Utils.findRequiredViewAsType(source, R.id.service_agreement_register, "field 'serviceAgreementRegister'", TextView.class);
    target.notAgreeRegister = Utils.findRequiredViewAsType(source, R.id.not_agree_register, "field 'notAgreeRegister'", TextView.class);
    target.agreeRegister = Utils.findRequiredViewAsType(source, R.id.agree_register, "field 'agreeRegister'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivacyDialog target = this.target;
    // A second unbind call reaches this point with target already null and throws instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.privacyTitle = null;
    target.privacyStatementRegister = null;
    target.serviceAgreementRegister = null;
    target.notAgreeRegister = null;
    target.agreeRegister = null;
  }
}
