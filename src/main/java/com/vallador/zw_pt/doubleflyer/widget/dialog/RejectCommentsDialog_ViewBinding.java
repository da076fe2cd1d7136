/*
 * Finds the reject dialog's reason input and two action texts in an inflated view and stores them
 * on the dialog's fields; unbind clears them once.
 */
package com.vallador.zw_pt.doubleflyer.widget.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;

public class RejectCommentsDialog_ViewBinding implements Unbinder {
  private RejectCommentsDialog target;

  public RejectCommentsDialog_ViewBinding(RejectCommentsDialog target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is missing or the view
    // has another type, so a layout that does not match fails here rather than later.
    target.reason = Utils.findRequiredViewAsType(source, R.id.reason, "field 'reason'", EditText.class);
    target.next = Utils.findRequiredViewAsType(source, R.id.reject_next, "field 'next'", TextView.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.reject_cancel, "field 'cancel'", TextView.class);
  }

  @Override
  public void unbind() {
    RejectCommentsDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reason = null;
    target.next = null;
    target.cancel = null;
  }
}
