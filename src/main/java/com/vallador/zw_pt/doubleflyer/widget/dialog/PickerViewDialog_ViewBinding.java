/*
 * Binds the container FrameLayout of a PickerViewDialog by id and clears it on unbind. unbind
 * throws if called a second time.
 */
package com.vallador.zw_pt.doubleflyer.widget.dialog;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;

public class PickerViewDialog_ViewBinding implements Unbinder {
  private PickerViewDialog target;

  public PickerViewDialog_ViewBinding(PickerViewDialog target, View source) {
    this.target = target;

    // Throws if the layout has no container view or if that view is not a FrameLayout.
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    PickerViewDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainer = null;
  }
}
