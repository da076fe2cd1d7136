/*
 * Binds the eight text views of SuppliesReceiveDialog from its layout by id and nulls them on
 * unbind, so that the dialog's initData can fill them. Every lookup is required: a missing id or a
 * view of another type fails when the binding is built.
 */
package com.vallador.zw_pt.doubleflyer.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;

public class SuppliesReceiveDialog_ViewBinding implements Unbinder {
  private SuppliesReceiveDialog target;

  public SuppliesReceiveDialog_ViewBinding(SuppliesReceiveDialog target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.supplies_name, "field 'name'", TextView.class);
    target.serial = Utils.findRequiredViewAsType(source, R.id.supplies_serial, "field 'serial'", TextView.class);
    // The category field is bound to the supplies_mode id.
    target.category = Utils.findRequiredViewAsType(source, R.id.supplies_mode, "field 'category'", TextView.class);
    target.size = Utils.findRequiredViewAsType(source, R.id.supplies_size, "field 'size'", TextView.class);
    target.receiveNum = Utils.findRequiredViewAsType(source, R.id.receive_num, "field 'receiveNum'", TextView.class);
    target.haveNum = Utils.findRequiredViewAsType(source, R.id.have_num, "field 'haveNum'", TextView.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", TextView.class);
    target.sure = Utils.findRequiredViewAsType(source, R.id.sure, "field 'sure'", TextView.class);
  }

  @Override
  public void unbind() {
    SuppliesReceiveDialog target = this.target;
    // The target reference is cleared before the fields, so a second call hits this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.serial = null;
    target.category = null;
    target.size = null;
    target.receiveNum = null;
    target.haveNum = null;
    target.cancel = null;
    target.sure = null;
  }
}
