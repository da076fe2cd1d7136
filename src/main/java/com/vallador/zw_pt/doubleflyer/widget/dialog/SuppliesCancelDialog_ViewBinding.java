/*
 * Looks up the cancel and sure TextViews of SuppliesCancelDialog in its view and clears them again
 * on unbind. No click listeners are wired here.
 */
package com.vallador.zw_pt.doubleflyer.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;

public class SuppliesCancelDialog_ViewBinding implements Unbinder {
  private SuppliesCancelDialog target;

  public SuppliesCancelDialog_ViewBinding(SuppliesCancelDialog target, View source) {
    this.target = target;

    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", TextView.class);
    target.sure = Utils.findRequiredViewAsType(source, R.id.sure, "field 'sure'", TextView.class);
  }

  @Override
  public void unbind() {
    SuppliesCancelDialog target = this.target;
    // Calling unbind twice throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancel = null;
    target.sure = null;
  }
}
