/*
 * Butter Knife binding for ContactDialog. The constructor looks up three views by id in the
 * inflated layout and stores them in the dialog's fields, and unbind clears them again.
 */
package com.vallador.zw_pt.doubleflyer.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;

public class ContactDialog_ViewBinding implements Unbinder {
  private ContactDialog target;

  public ContactDialog_ViewBinding(ContactDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type, naming the
    // field in the message.
    target.mCancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'mCancel'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.delete_sure_title, "field 'mTitle'", TextView.class);
    target.mContact = Utils.findRequiredViewAsType(source, R.id.rv_contact, "field 'mContact'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ContactDialog target = this.target;
    // Clearing target first makes a second unbind throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCancel = null;
    target.mTitle = null;
    target.mContact = null;
  }
}
