/*
 * Attaches the guideline, message text and back-home button of a SignInSuccessDialog, and sends
 * taps on the button to its no-argument onViewClicked. unbind clears the three fields and the
 * listener exactly once.
 */
package com.vallador.zw_pt.doubleflyer.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;

public class SignInSuccessDialog_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; null here means the bindings are already cleared.
   */
  private SignInSuccessDialog target;

  private View backHomeView;

  public SignInSuccessDialog_ViewBinding(final SignInSuccessDialog target, View source) {
    this.target = target;

    View view;
    // Only the button gets a listener; the guideline and message text are attached by id and type
    // alone.
    target.guideLine = Utils.findRequiredViewAsType(source, R.id.guide_line, "field 'guideLine'", Guideline.class);
    target.signInSuccessNum = Utils.findRequiredViewAsType(source, R.id.sign_in_success_num, "field 'signInSuccessNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_home, "field 'backHome' and method 'onViewClicked'");
    target.backHome = Utils.castView(view, R.id.back_home, "field 'backHome'", TextView.class);
    backHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The dialog's handler takes no view, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SignInSuccessDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.guideLine = null;
    target.signInSuccessNum = null;
    target.backHome = null;

    // Detached through the kept reference because target.backHome was nulled just above.
    backHomeView.setOnClickListener(null);
    backHomeView = null;
  }
}
